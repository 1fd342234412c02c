/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fenroria.healthtool.views;

class Placeholder {
}
