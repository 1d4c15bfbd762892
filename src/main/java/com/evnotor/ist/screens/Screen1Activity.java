/*
 * Shows the screen1 layout as its content, with no logic or state of its own.
 */
package com.evnotor.ist.screens;

import android.app.Activity;
import android.os.Bundle;

import com.evnotor.ist.R;

public class Screen1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screen1);
	}

}
