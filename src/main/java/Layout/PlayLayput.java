/*
 * Runs the play screen: a full-screen background holding the rotating target, a layer for
 * in-flight action objects, an arrow indicator strip, and the shots and level labels. A tap on the
 * background releases an arrow only while gs is Playing, and AddArrowToTarget sticks a new arrow
 * into the target. GameOver stores the arrow that caused the failure and tints the screen red.
 * After a 400 timer it either shows the revive prompt, when ReviveCount is above zero, or calls
 * PerformgameOver. Rebirth and PerformgameOver both use the HitArrow that GameOver stored, and gs
 * moves through goingToDie, WaitingToConfirmRebidth and gameOver, then back to Playing on Rebirth.
 */
package Layout;

import Adapters.ArrowIndicatorsAdapter;
import Adapters.ReviveManager;
import Adapters.StageAdapter;

import GameObjects.Arrow;
import GameObjects.GameState;
import GameObjects.Target;

import android.graphics.Color;
import android.graphics.Paint;

import com.example.ne.GameAdapters.GameAdapter;
import com.example.ne.GameAdapters.Screen;
import com.example.ne.GameAdapters.Timer;
import com.example.ne.Shapes.ULabel;
import com.example.ne.Shapes.Uimage;
import com.example.ne.Shapes.Urect;

import media.Media;

import sound.SoundAdapter;

public class PlayLayput {
	public static Uimage Holder;
	public static Urect ActionHolder, HitArrow , ArrowIndicatorsHolder;
	public static Target target, TargetCover;
	/**
	 * gs gates input: the background tap handler releases arrows only in Playing.
	 */
	public static GameState gs = GameState.begining;
	public static ULabel ShotsNumber, Shots , Level;

	public static void init() {
		Holder = new Uimage(0, 0, Screen.Width, Screen.Height, Media.Bg);
		GameAdapter.GetMainRect().AddChild(Holder);
		Holder.setColor(Color.rgb(249, 247, 233));
		CreateTarget();

		ActionHolder = Urect.CreateHolder(false);
		ArrowIndicatorsHolder = Urect.CreateHolder(false);
		// The indicator strip starts two thirds of the way down the screen.
		ArrowIndicatorsHolder.setTop(Screen.Height / 3 * 2);
		Holder.AddChild(ArrowIndicatorsHolder);
		Holder.AddChild(ActionHolder);

		Holder.addOnClickDownListner(new Urect.ClickDownListner() {

			@Override
			public void OnClickDownDo(Urect curentRect, double X, double Y) {
				if (gs == GameState.Playing)
					RealeaseNewArrow();

			}
		});
		// All three labels sit at 85% of the screen height. SHOTS and its count are centred on the
		// right half, with the count raised by an eighth of the screen width, and LEVEL is centred
		// on the left half.
		ShotsNumber = new ULabel(Screen.Width / 2, Screen.Height * 0.85
				- Screen.Width / 8, Screen.Width / 2, 0, "13");
		
		Shots = new ULabel(Screen.Width / 2, Screen.Height * 0.85
				 , Screen.Width / 2, 0, "SHOTS");
		
		Level = new ULabel(0, Screen.Height * 0.85
				, Screen.Width / 2, 0, "LEVEL : 1");

		ShotsNumber.setTextAlign(Paint.Align.CENTER);
		Shots.setTextAlign(Paint.Align.CENTER);
		Level.setTextAlign(Paint.Align.CENTER);
		
		ShotsNumber.SetTextSize(Screen.Width/15);
		Shots.SetTextSize(Screen.Width/14);
		Level.SetTextSize(Screen.Width/19);
		
		ShotsNumber.setColor(Color.WHITE);
		Shots.setColor(Color.WHITE);
		Level.setColor(Color.WHITE);
		Holder.AddChild(ShotsNumber);
		Holder.AddChild(Shots);
		Holder.AddChild(Level);

	}

	private static void CreateTarget() {
		// Deleting the previous target first leaves a single target in Holder after each restart.
		if (target != null)
			target.Delete();
		target = Target.CreateTarget();
		Holder.AddChild(target);
	}

	public static void Start() {
		// Start empties and replaces the target, builds fresh arrow indicators, shows the screen,
		// and sets gs to Playing as its last state change.
		target.clearChilds();
		CreateTarget();
		ArrowIndicatorsAdapter.StartNew();
		Show();
		target.startTurning();
		gs = GameState.Playing;
		
		
			Level.setText("LEVEL :" + StageAdapter.SelectedStage.StageNumber);

	}

	public static void AddActionObject(Urect r) {
		ActionHolder.AddChild(r);
	}

	public static void RealeaseNewArrow() {
		ArrowIndicatorsAdapter.Release();
	}

	/**
	 * The return value is always true.
	 */
	public static boolean AddArrowToTarget() {
		Arrow r = Arrow.createArrow();
		// counter the target's rotation so the arrow sticks where it hit
		r.setRotate(-target.getRotate());
		target.AddChild(r);
		return true;
	}

	public static void Hide() {
		Holder.setAlpha(0);
		Holder.setTop(Screen.Height);

	}

	public static void Show() {
		Holder.setAlpha(255);
		Holder.setTop(0);

	}

	public static void CreateAppleDisappearEffect() {
		// Spawns 20 particles just below the target (its bottom plus 0.8 of its height). Each
		// moves up to Screen.Width/1000 per update on each axis, with a random sign per axis, and
		// about half switch to the blue image.
		for (int i = 0; i < 20; i++) {
			Uimage m = new Uimage(Screen.Width / 2, target.getBottom()
					+ target.Height() * 0.8, Screen.Width / 30,
					Screen.Width / 30, Media.YellowPart);
			m.setAlpha(180);
			m.speedx = Math.random() * Screen.Width / 1000;
			m.speedy = Math.random() * Screen.Width / 1000;
			// Here speedr serves as a lifetime counter, decremented once per update, so each
			// particle lasts between 400 and 550 updates.
			m.speedr = Math.random() * 150 + 400;
			Holder.AddChild(m);
			// Math.random()*10 < 5 is a 50% chance.
			if (Math.random() * 10 < 5) {
				m.speedx *= -1;
			}
			if (Math.random() * 10 < 5) {
				m.speedy *= -1;
			}
			if (Math.random() * 10 < 5) {
				m.setImage(Media.BluePart);
			}
			m.OnUpdateListner(new Urect.UpdateListner() {

				@Override
				public void Update(Urect Curentobj) {
					Curentobj.setLeft(Curentobj.getRelativeLeft()
							+ Curentobj.speedx);
					Curentobj.setTop(Curentobj.getRelativeTop()
							+ Curentobj.speedy);
					Curentobj.speedr--;
					if (Curentobj.speedr <= 0)
						Curentobj.Delete();

				}
			});
		}
	}

	public static void GameOver(Urect r) {
		// Target updates are cleared here, and Rebirth restores them with ReapplyUpdates.
		target.ClearUpdate();

		Holder.setColor(Color.RED);
		HitArrow = r;
		
		SoundAdapter.Playfaild();
		
		gs = GameState.goingToDie;
		// Both branches wait on the same 400 timer; only the revive branch also stops the target
		// turning.
		if (ReviveManager.ReviveCount > 0) {
			Timer t = new Timer(400, 0);
			t.start();
			t.OnTimerFinishCounting(new Timer.TimerFinishListner() {

				@Override
				public void DoWork(Timer t) {
					ReviveLayout.Show();
					gs = GameState.WaitingToConfirmRebidth;
					target.StopTurning();

				}
			});
		} else {
			Timer t = new Timer(400, 0);
			t.start();
			t.OnTimerFinishCounting(new Timer.TimerFinishListner() {

				@Override
				public void DoWork(Timer t) {
					PlayLayput.PerformgameOver();

				}
			});
		}

	}

	/**
	 * Relies on GameOver having stored HitArrow first.
	 */
	public static void PerformgameOver() {
		gs = GameState.gameOver;
		// This Hide moves the holder one screen height down, below view, rather than above it like
		// the overlays.
		Hide();
		Holder.setColor(Color.rgb(249, 247, 233));
		GameOverLayout.Show();
		HitArrow.Delete();
		ActionHolder.clearChilds();
	}

	public static void StartNextStage() {
		// Unlike Start, the existing target is kept and only its stuck arrows are cleared.
		StageAdapter.NextStage();
		target.clearChilds();
		ArrowIndicatorsAdapter.StartNew(); 
		Show();
		target.startTurning();
		Level.setText("LEVEL :" + StageAdapter.SelectedStage.StageNumber);
		
	}

	public static void Rebirth() {
		// Spends one revive, removes the hit arrow and in-flight objects, and rebuilds the
		// indicators one longer than the current list, so 3 remaining becomes 4.
		ReviveManager.AddRevives(-1);
		target.ReapplyUpdates();
		HitArrow.Delete();
		ActionHolder.clearChilds();
		ArrowIndicatorsAdapter.CreateArrowList(ArrowIndicatorsAdapter.list
				.size() + 1);
		Holder.setColor(Color.rgb(249, 247, 233));
		target.startTurning();
		gs = GameState.Playing;
	}

}
