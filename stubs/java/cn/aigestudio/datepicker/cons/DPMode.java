/* Stand-in for aigestudio DatePicker's cons.DPMode (not served): the pick mode the app sets
 * (SelectedTimeActivity uses SINGLE, one date at a time). */
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}
