package com.example.ne.admob;

import android.annotation.SuppressLint;
import android.view.View;

import com.RensaDex.Diabstudio.R;
import com.example.ne.GameAdapters.Screen;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import config.config_2;

import media.MainActivity;

public class AdmobManager {
	
   public static String banner="";
   public static  boolean Inicialed=false;
   public static  boolean posisioned=false;
   public static AdRequest adRequest2;
   public static AdView adView;
   public static	InterstitialAd interAd;
	public  static void inicial(){
		
		if(banner==""){banner = config_2.AdmobBannerId;}
		adRequest2 = new AdRequest.Builder().build();
		adView = new AdView(MainActivity.main);
		adView.setAdUnitId(banner);
		
		// Screens up to 600 wide get the standard banner, wider ones the leaderboard size.
		if(Screen.Width <= 600){
			adView.setAdSize(AdSize.BANNER);
		}else{
			adView.setAdSize(AdSize.LEADERBOARD);
		}
		adView.loadAd(adRequest2);
		
		Inicialed=true;
	}
	@SuppressLint("NewApi")
	public  static void ShowBanner(){
		inicial();
		
		//Get the AdView
	   // From here on adView is the view declared in the layout, replacing the one inicial built.
	   adView = (AdView)MainActivity.main.findViewById(R.id.adView);
	   
	  AdRequest adRequest = new AdRequest.Builder().build();	
	  adView.loadAd(adRequest);
     // The banner stays hidden until an ad has loaded, so an empty slot takes no space; onAdLoaded
     // shows it.
     adView.setVisibility(View.GONE);
     adView.setAdListener(new AdListener() {

		@Override
         public void onAdLoaded() {
          super.onAdLoaded();
          adView.setVisibility(View.VISIBLE);
         }
      });
	}
	@SuppressLint("NewApi")
	public static void SetBannerDimention(){
		// Centres the banner in its holder once it has a size, which it gets when an ad loads.
		if(posisioned || adView==null || adView.getWidth()==0) return;
		adView.setX((Screen.Width-adView.getWidth())/2f);
		posisioned=true;
	}
  /**
   * ShowBanner always runs inicial again, rebuilding this state.
   */
  public static void close(){
	   Inicialed=false;
	   adView=null;
  }
 
}
