package com.paypal.pyplcheckout.utils;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.ui.settings.SettingsActivity;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * The "go pro" button of a play gate's dialog. kind picks the types that target is cast to;
 * kind 1: the latest-episodes row, which opens settings (plans) and closes the dialog.
 */
public final class DialogActionListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public final Dialog dialog;

    public DialogActionListener(Object target, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
            default: {
                LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) target;
                holder.adapter.context.startActivity(new Intent(holder.adapter.context, SettingsActivity.class));
                dialog.dismiss();
            }
        }
    }
}
