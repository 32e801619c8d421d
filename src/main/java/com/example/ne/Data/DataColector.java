/*
 * Static helpers that read the application's package name and its app_name string resource through
 * a given Context.
 */
package com.example.ne.Data;

import android.content.Context;

import com.RensaDex.Diabstudio.R;

public class DataColector {
	
	public static String GetPackageName(Context ctx)
	{
		return ctx.getApplicationContext().getPackageName();
	}
	
	
	public static String GetAppName(Context ctx)
	{		
		return ctx.getString(R.string.app_name);
	}

}
