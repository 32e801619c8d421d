package com.example.ne.Data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UShare {

	/**
	 * Opens the system share sheet for a plain text, with title as its subject.
	 */
	public static void Share(Context ctx, String title, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		ctx.startActivity(Intent.createChooser(intent, title));
	}

	/**
	 * Opens the store on the app of that name.
	 */
	public static void OpenAppFromStore(Context ctx, String name)
	{
		ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(name)))
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

}
