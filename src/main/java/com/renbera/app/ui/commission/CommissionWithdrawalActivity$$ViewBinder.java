/*
 * Wires the withdrawal screen's views into a CommissionWithdrawalActivity. bind looks up each
 * required view by id in the source and casts it into the matching field. For the bank and
 * withdrawal views it also attaches a debounced click listener that forwards to the target's
 * onClick. unbind clears the same seven fields. bind needs the layout to be in place first,
 * because a missing id makes findRequiredView fail with the quoted field description.
 */
package com.renbera.app.ui.commission;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renbera.app.R;
import com.renbera.app.widget.view.HeaderLayout;

public class CommissionWithdrawalActivity$$ViewBinder<T extends CommissionWithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.withdrawal_header, "field 'mWithdrawalHeader'");
    target.mWithdrawalHeader = finder.castView(view, R.id.withdrawal_header, "field 'mWithdrawalHeader'");
    view = finder.findRequiredView(source, R.id.money, "field 'mMoney'");
    target.mMoney = finder.castView(view, R.id.money, "field 'mMoney'");
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    // The description names both the field and the method because this one view serves both, and
    // the same view object then receives the listener.
    view = finder.findRequiredView(source, R.id.bank, "field 'mBank' and method 'onClick'");
    target.mBank = finder.castView(view, R.id.bank, "field 'mBank'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap does not open the picker or submit the withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_account, "field 'mBankAccount'");
    target.mBankAccount = finder.castView(view, R.id.bank_account, "field 'mBankAccount'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.withdrawal, "field 'mWithdrawal' and method 'onClick'");
    target.mWithdrawal = finder.castView(view, R.id.withdrawal, "field 'mWithdrawal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the click listeners set in bind are not removed from the
   * views.
   */
  @Override public void unbind(T target) {
    target.mWithdrawalHeader = null;
    target.mMoney = null;
    target.mBalance = null;
    target.mBank = null;
    target.mBankAccount = null;
    target.mName = null;
    target.mWithdrawal = null;
  }
}
