/*
 * Shows the Contact us layout in a WelcomeActivity subclass, so the side menu and back-key
 * handling it inherits still work.
 */
package com.garvator.shankarvihar;

import android.os.Bundle;

public class Contact_us_Activity extends WelcomeActivity {
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);
	}
}
