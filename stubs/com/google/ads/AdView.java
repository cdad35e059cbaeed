// Stand-in for the banner ad view of the ad service, which is not rebuilt here: a plain empty View
// that the activity adds to its layout and shows or hides. It fetches and shows no ads.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		super(activity);
	}

	public void loadAd(AdRequest request)
	{
	}

	public void destroy()
	{
	}
}
