/*
 * Swing screen: a PlayView inside the playsword layout, four sword selectors, and a sound for each
 * swing. A tap on the layout or a shake of the accelerometer calls play(), which picks a random
 * clip for the sword in SwordState.NOW_STATE and hands it to playSword. settingSword sets that
 * state, highlights the chosen selector, and mutes or unmutes razerMp, a laser hum that loops for
 * the whole visit. All swing clips share one MediaPlayer, mp, guarded by isPlay so that a new clip
 * waits for the current one to finish. The sensor is registered in onStart and removed in onStop;
 * the players pause in onPause and are released in onDestroy.
 */
package com.tr.pelsatec.f;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tr.pelsatec.f.Dialog.PlayHelpDialog;
import com.tr.pelsatec.f.playview.PlayView;
import com.tr.pelsatec.f.playview.SwordState;

import java.util.Random;

public class PlayActivity extends BaseActivity implements SensorEventListener {
	public FrameLayout playLayout = null;
	private PlayView playView = null;
	private ImageView help;
	private ImageView back;
	private ImageView mode;
	private ImageView backtouch;

	private RelativeLayout sellecoff;
	private RelativeLayout sellecon;

	private Sensor accelerometerSensor;
	private SensorManager sensorManager;
	/**
	 * Index i in sellec, selOnRes and selPressRes refers to the same selector and equals the type
	 * passed to settingSword.
	 */
	private ImageView[] sellec = new ImageView[4];

	private int[] selOnRes = { R.drawable.play_selec00_on,
			R.drawable.play_selec01_on, R.drawable.play_selec02_on,
			R.drawable.play_selec03_on };
	private int[] selPressRes = { R.drawable.play_selec00_press,
			R.drawable.play_selec01_press, R.drawable.play_selec02_press,
			R.drawable.play_selec03_press };
	/**
	 * Row index matches the settingSword type 0 to 3 and the states NORMAL to LASER. Rows hold 6,
	 * 4, 4 and 5 clips, so play() draws within each row's length.
	 */
	private int[][] soundRes = { { R.raw.play_normal11, R.raw.play_normal12,
			R.raw.play_normal13, R.raw.play_normal14, R.raw.play_normal15,
			R.raw.play_normal16 },
			{ R.raw.play_bamboo11, R.raw.play_bamboo12, R.raw.play_bamboo13,
					R.raw.play_bamboo14 },
			{ R.raw.play_hammer01, R.raw.play_hammer02, R.raw.play_hammer03,
					R.raw.play_hammer04 },
			{ R.raw.play_razer11, R.raw.play_razer12, R.raw.play_razer13,
					R.raw.play_razer14, R.raw.play_razer15 } };
	/**
	 * Compared against the scaled speed computed in onSensorChanged, not against a physical unit.
	 */
	private static final int SHAKE_THRESHOLD = 1000;
	private static final int DATA_X = SensorManager.DATA_X;
	private static final int DATA_Y = SensorManager.DATA_Y;
	private static final int DATA_Z = SensorManager.DATA_Z;

	/**
	 * The last* fields keep the previous sample, so each check measures the change since that
	 * sample.
	 */
	private float x, y, z, lastX, lastY, lastZ, speed;
	private long lastTime = 0;
	int count = 0;

	private SoundPool btnPool;
	private int btnSnd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getDefaultSensor can return null on a device without an accelerometer; onStart checks
		// for this before registering.
		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		accelerometerSensor = sensorManager
				.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		setContentView(R.layout.activity_play);
		playLayout = findViewById(R.id.playsword);
		playLayout.setOnClickListener(clickListener);
		playView = new PlayView(PlayActivity.this);
		playLayout.addView(playView);
		init();
		// Called after init because it uses sellec and razerMp, which init sets up. The screen
		// starts on the normal sword.
		settingSword(0);

	}

	private void init() {
		sellecon = findViewById(R.id.selleconlayout);
		sellecoff = findViewById(R.id.sellecofflayout);

		help = findViewById(R.id.help);
		back = findViewById(R.id.back);
		mode = findViewById(R.id.mode);
		backtouch = findViewById(R.id.backtouch);

		sellec[0] = findViewById(R.id.sellec01);
		sellec[1] = findViewById(R.id.sellec02);
		sellec[2] = findViewById(R.id.sellec03);
		sellec[3] = findViewById(R.id.sellec04);

		help.setOnClickListener(clickListener);
		back.setOnClickListener(clickListener);
		mode.setOnClickListener(clickListener);
		backtouch.setOnClickListener(clickListener);

		sellec[0].setOnClickListener(clickListener);
		sellec[1].setOnClickListener(clickListener);
		sellec[2].setOnClickListener(clickListener);
		sellec[3].setOnClickListener(clickListener);

		// The hum starts at once and loops. settingSword(0), called right after init, mutes it
		// until the laser is picked.
		razerMp = MediaPlayer.create(this.getBaseContext(),
				R.raw.play_razer00);
		razerMp.setVolume(1f, 1f);
		razerMp.setLooping(true);
		razerMp.start();

		// Allows up to three overlapping click sounds on the music stream. load returns the sample
		// id that every play call uses.
		btnPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		btnSnd = btnPool.load(this, R.raw.btn, 1);

	}

	OnClickListener clickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.help) {
				playView.isAppRun = false;
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				progressStart();
				new PlayHelpDialog(PlayActivity.this, playView).show();
			} else if (v.getId() == R.id.back) {
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				progressStart();
				// MainActivity was left on the stack, so its onStart closes the wait dialog
				// started here.
				finish();
			} else if (v.getId() == R.id.mode) {
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				sellecoff.setVisibility(View.GONE);
				sellecon.setVisibility(View.VISIBLE);
			} else if (v.getId() == R.id.backtouch) {
				sellecoff.setVisibility(View.VISIBLE);
				sellecon.setVisibility(View.GONE);
			} else if (v.getId() == R.id.sellec01) {
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				settingSword(0);
			} else if (v.getId() == R.id.sellec02) {
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				settingSword(1);
			} else if (v.getId() == R.id.sellec03) {
				btnPool.play(btnSnd, 1, 1, 0, 0, 1);
				settingSword(2);
			} else if (v.getId() == R.id.sellec04) {
				// The laser selector skips the click sound; settingSword plays its power-on clip
				// instead.
				settingSword(3);
			} else if (v.getId() == R.id.playsword) {
				play();
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		playView.isAppRun = true;
		// onPause paused the loop; it runs for the whole screen, muted unless the laser is chosen.
		if (razerMp != null) {
			razerMp.start();
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		if (accelerometerSensor != null) {
			sensorManager.registerListener(this, accelerometerSensor,
					SensorManager.SENSOR_DELAY_GAME);
		}
	}
	@Override
	public void onStop() {
		super.onStop();

		if(sensorManager != null) {
			sensorManager.unregisterListener(this);
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		if (mp != null) {
			mp.pause();
		}
		// A paused clip never completes, so the gate is opened here for the next swing.
		isPlay = true;
		if (razerMp != null) {
			razerMp.pause();
		}
	}

	@Override
	protected void onDestroy() {
		// Each visit lets go of its own players and button sounds.
		if (mp != null) {
			mp.release();
		}
		if (razerMp != null) {
			razerMp.release();
		}
		btnPool.release();
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
	}

	private void settingSword(int type) {
		for (int i = 0; i < sellec.length; i++) {
			if (type == i) {
				sellec[i].setBackgroundResource(selPressRes[i]);
			} else {
				sellec[i].setBackgroundResource(selOnRes[i]);
			}
		}
		playView.aniNowFrame = 0;
		if (type == 0) {
		 SwordState.NOW_STATE = SwordState.NORMAL;
		 razerMp.setVolume(0, 0);
		} else if (type == 1) {
			 SwordState.NOW_STATE = SwordState.BAMBOO;
			 razerMp.setVolume(0, 0);
		} else if (type == 2) {
			 SwordState.NOW_STATE = SwordState.HAMMER;
			 razerMp.setVolume(0, 0);
		} else if (type == 3) {
			 SwordState.NOW_STATE = SwordState.LASER;
			 // The power-on clip goes through the isPlay gate, so it is skipped while a swing clip
			 // is still sounding.
			 playSword(R.raw.play_razer_on);
			 razerMp.setVolume(1f, 1f);
		}
	}

	private void play() {
		// The view is told that a swing happened even when the gate in playSword drops the sound.
		playView.isPlay = true;
		Random ran = new Random();
		int cnt = 0;

		// A state outside the four swords plays nothing.
		switch (SwordState.NOW_STATE) {
		case SwordState.NORMAL:
			cnt = ran.nextInt(soundRes[0].length);
			playSword(soundRes[0][cnt]);
			break;
		case SwordState.BAMBOO:
			cnt = ran.nextInt(soundRes[1].length);
			playSword(soundRes[1][cnt]);
			break;
		case SwordState.HAMMER:
			cnt = ran.nextInt(soundRes[2].length);
			playSword(soundRes[2][cnt]);
			break;
		case SwordState.LASER:
			cnt = ran.nextInt(soundRes[3].length);
			playSword(soundRes[3][cnt]);
			break;
		}

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			long currentTime = System.currentTimeMillis();
			long gapOfTime = (currentTime - lastTime);

			// Samples less than 100 ms apart are dropped without updating lastTime, so each gap is
			// measured from the last processed sample.
			if (gapOfTime > 100) {
				lastTime = currentTime;

				x = event.values[DATA_X];
				y = event.values[DATA_Y];
				z = event.values[DATA_Z];

				// Change in the sum of the axes per millisecond, times 10000. A sum going from 9.8
				// to 25.8 in 120 ms gives 16/120*10000 ≈ 1333, which is above 1000, so a swing
				// plays. Opposite changes on two axes cancel out.
				speed = Math.abs(x + y + z - lastX - lastY - lastZ) / gapOfTime
						* 10000;

				if (speed > SHAKE_THRESHOLD) {
					play();
					
				}

				// On the first sample lastTime is 0, so the gap is the whole clock value and the
				// speed is near zero. The last values, 0 until then, are set here for the next
				// check.
				lastX = event.values[DATA_X];
				lastY = event.values[DATA_Y];
				lastZ = event.values[DATA_Z];
			}
		}
	}
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	private int swordSoundResId = 0;
	/**
	 * Starts as an empty player. swordSoundResId 0 means no clip is loaded yet, so the first swing
	 * creates a new player.
	 */
	public MediaPlayer mp = new MediaPlayer();
	/**
	 * Gate for playSword: no new clip starts until the current one completes and its listener sets
	 * this back to true, or the screen pauses it.
	 */
	private boolean isPlay = true;
	public MediaPlayer razerMp = null;

	private void playSword(int id) {
		if (isPlay) {
			isPlay = false;

			// A player that was running is paused and started again at full volume; one that was
			// idle stays paused.
			if (mp != null) {
				boolean isStarting = mp.isPlaying();
				mp.pause();
				mp.setVolume(1f, 1f);
				if(isStarting) mp.start();
			}

			if (id != 0) {

				// The same clip again reuses the player: start() replays a completed clip from the
				// beginning, or resumes one that onPause paused.
				if (swordSoundResId == id) {

					if (mp != null) {
						mp.start();
						Log.e("run", "이어서");
					}
				} else {
					// A different clip replaces the player: the old one is released and a new one
					// is created from the resource.
					swordSoundResId = id;
					if (mp != null) {
						mp.release();
					}
					Log.e("run", "새로");
					mp = MediaPlayer.create(this.getBaseContext(),
							id);
					mp.setVolume(1f, 1f);
					mp.setLooping(false);
					mp.start();

					
					// The listener is attached only to new players. Repeating a clip reuses the
					// same player, so every clip that starts reopens the gate when it completes.
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							isPlay =true;
						}
					});
				}

			} else {
				if (mp != null) {
					mp.pause();
				}
			}
		}
	}
}
