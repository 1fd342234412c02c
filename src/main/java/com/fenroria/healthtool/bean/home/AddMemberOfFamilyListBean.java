/*
 * Declares an empty bean type with no fields or methods.
 */
package com.fenroria.healthtool.bean.home;

public class AddMemberOfFamilyListBean {}
