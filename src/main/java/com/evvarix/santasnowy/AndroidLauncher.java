/*
 * Hosts the libGDX MainGame and answers its ActionResolver calls for scores, leaderboard, sign-in
 * and ads. Play Games work goes through gamesHelper only when the connect_games resource is true,
 * and the lifecycle methods forward start, stop and activity results to it. The helper callbacks
 * post sign-in state to the game thread, resubmit the remembered score and open the leaderboard if
 * showLeaderboard asked for it before sign-in finished.
 */
package com.evvarix.santasnowy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.core.ActionResolver;
import com.core.MainGame;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.games.Games;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class AndroidLauncher extends AndroidApplication implements ActionResolver, com.google.a.a.a.c, com.google.android.gms.ads.reward.c {
	private com.google.a.a.a.a gamesHelper;
	MainGame game;
	/**
	 * Set by showLeaderboard; g() opens the board when it sees this flag and then clears it, and
	 * f() clears it too.
	 */
	private boolean leaderboardPending;

	/**
	 * Last score passed to submitScore, kept so that g() can resubmit it after a later sign-in; 0
	 * means there is nothing to submit.
	 */
	private int score = 0;

	com.google.android.gms.ads.g bannerView;
	com.google.android.gms.ads.i interstitial;
	com.google.android.gms.ads.d adRequest;
	com.google.android.gms.ads.reward.b rewardedVideoAd;

	static String md5(String string) {
		try {
			byte[] bytes = MessageDigest.getInstance("MD5").digest(string.getBytes());

			StringBuffer hexString = new StringBuffer();
			for (int bt = 0; bt < bytes.length; bt++)
				hexString.append(Integer.toHexString(0x0100 + (bytes[bt] & 0x00FF)).substring(1, 3));

			return hexString.toString().toUpperCase(Locale.ENGLISH);
		} catch (NoSuchAlgorithmException e) {
			return null;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		game = new MainGame(this);

		// onCreate runs on the UI thread, so runOnUiThread runs each task at once and in order.
		// The layout and game must already exist, because ViewSetupTask and AdsInitTask look up
		// views in main and use game.
		runOnUiThread(new ViewSetupTask(this));

		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper = new com.google.a.a.a.a(this, 1);
			gamesHelper.a(false);
			gamesHelper.a((com.google.a.a.a.c) this);
			gamesHelper.b(0);
		}

		runOnUiThread(new AdsInitTask(this));
	}

	@Override
	public final void submitScore(int result) {
		score = result;
		// gamesHelper is null when connect_games is false, so the resource check must come first;
		// the score is still stored for a later g().
		if (getResources().getBoolean(R.bool.connect_games) && gamesHelper.a().d()) {
			Games.f.a(gamesHelper.a(), getString(R.string.leaderboard), result);
		}
	}

	private void showOrLoadInterstitial() {
		runOnUiThread(new InterstitialShowTask(this));
	}

	@Override
	public final void showVideoAd() {
		runOnUiThread(new RewardedVideoTask(this));
	}

	@Override
	public final void d() {
		Toast.makeText(getApplicationContext(), "onRewardedVideoAdClosed", Toast.LENGTH_SHORT).show();
		showOrLoadInterstitial();
		showVideoAd();
	}

	@Override
	public final void a() {
		Toast.makeText(getApplicationContext(), "onRewardedVideoAdLoaded", Toast.LENGTH_SHORT).show();
		rewardedVideoAd.a();
	}

	@Override
	public final void a(int errorCode) {
		Toast.makeText(getApplicationContext(), "onRewardedVideoAdFailedToLoad", Toast.LENGTH_SHORT).show();
		showOrLoadInterstitial();
	}

	@Override
	public final void a(com.google.android.gms.ads.reward.a reward) {}

	@Override
	public final void f() {
		Gdx.app.postRunnable(new SignOutTask(this));
		leaderboardPending = false;
	}

	@Override
	public final void g() {
		Gdx.app.postRunnable(new SignInTask(this));

		if (score > 0) {
			submitScore(score);
		}
		if (leaderboardPending) {
			startActivityForResult(Games.f.a(gamesHelper.a(),getString(R.string.leaderboard)),9999);
		}
		leaderboardPending = false;

		Games.f.a(gamesHelper.a(), getString(R.string.leaderboard), 2, 0).a(new LeaderboardResultCallback(this));
	}

	@Override
	public final void signIn() {
		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper.d();
		}
	}

	@Override
	public final void signOut() {
		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper.c();
			f();
		}
	}

	@Override
	public final void showLeaderboard() {
		if (getResources().getBoolean(R.bool.connect_games)) {
			leaderboardPending = true;
			// If the helper is already connected, the board opens at once via g(). Otherwise
			// sign-in starts, and leaderboardPending stays true so that g() opens the board when
			// the helper later calls it.
			if (gamesHelper.a().d()) {
				g();
			} else {
				gamesHelper.d();
			}
		}
	}

	@Override
	public final void c() {}

	@Override
	public final void e() {}

	@Override
	public final void b() {}

	@Override
	protected void onDestroy() {
		// Listeners are detached and fields are nulled, so tasks that run after destruction do
		// nothing. InterstitialShowTask finds interstitial null, and RewardedVideoTask skips
		// building a new instance once adRequest is null.
		if (bannerView != null) {
			bannerView.a((AdListener) null);
			bannerView.destroyDrawingCache();
			bannerView.e();
			bannerView = null;
		}
		if (interstitial != null) {
			interstitial.a((AdListener) null);
			interstitial = null;
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.a((Context) this);
		}
		adRequest = null;

		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
		super.onActivityResult(requestCode, responseCode, intent);
		// let the helper process the activity result
		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper.a(requestCode, responseCode);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper.a((Activity) this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (getResources().getBoolean(R.bool.connect_games)) {
			gamesHelper.b();
		}
	}
}
