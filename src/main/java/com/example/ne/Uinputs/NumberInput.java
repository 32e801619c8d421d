package com.example.ne.Uinputs;

import Layout.MenuLayout;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

public class NumberInput {

	/**
	 * A dialog with a number field; OK hands the number to MenuLayout.ChangeToLevel, which checks
	 * the range.
	 */
	public static void ShowNumberInput(Context ctx, String title) {
		final EditText input = new EditText(ctx);
		input.setInputType(InputType.TYPE_CLASS_NUMBER);
		new AlertDialog.Builder(ctx).setTitle(title).setView(input)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							MenuLayout.ChangeToLevel(Integer.parseInt(input.getText().toString()));
						} catch (NumberFormatException ex) {
							// an empty or overlong entry starts nothing
						}
					}
				}).show();
	}
}
