/*
 * Binds the personal-info editor's single ClearEditText to its field by resource id in bind, and
 * sets that field back to null in unbind.
 */
package com.fenroria.healthtool.activitys.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenroria.healthtool.R;
import com.fenroria.healthtool.views.ClearEditText;

public class EditPersonalInfoActivity$$ViewBinder<T extends EditPersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails if the layout lacks this id, so the field is non-null after bind.
        view = finder.findRequiredView(source, R.id.et_edit_personal_info, "field 'et_edit_personal_info'");
        target.et_edit_personal_info = (ClearEditText) finder.castView(view, R.id.et_edit_personal_info, "field 'et_edit_personal_info'");
    }

    @Override
    public void unbind(T target) {
        target.et_edit_personal_info = null;
    }
}
