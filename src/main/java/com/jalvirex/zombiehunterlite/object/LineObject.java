/*
 * Lets the player drag a path of up to eight segments that starts at magic mirror 8 and runs
 * through the other mirrors, draws it as rows of arrow sprites, and turns the finished path into a
 * shot. Control handles the touches: it starts the path on mirror 8, stretches the live segment to
 * the finger, snaps it to each unchecked mirror it crosses and records that mirror's index in
 * OrderBuffer. On release it sets isBuffer, and the next Update copies OrderBuffer into
 * PlayerInfo's bullet move order, starts the shot and resets the path. drawLines computes each
 * segment's step vector, arrow count and angle, which Render reads; PlayerInfo's isLine flag gates
 * both drawing and input.
 */
package com.jalvirex.zombiehunterlite.object;

import android.graphics.PointF;

import com.jalvirex.zombiehunterlite.activity.FuryActivity;
import com.jalvirex.zombiehunterlite.activity.Texture;
import com.jalvirex.zombiehunterlite.activity.Vector2Calc;
import com.jalvirex.zombiehunterlite.framework.R;
import com.jalvirex.zombiehunterlite.info.MultiTouchInfo;
import com.jalvirex.zombiehunterlite.info.PlayerInfo;
import com.jalvirex.zombiehunterlite.manager.BitmapManager;
import com.jalvirex.zombiehunterlite.manager.SoundManager;

import javax.microedition.khronos.opengles.GL10;

public class LineObject extends CGameObject {

	Texture _texture = new Texture();
	private Vector2Calc calc = new Vector2Calc();

	/**
	 * Rotation in degrees of each segment's arrow sprites, set by drawLines.
	 */
	float[] angle = new float[8];

	/**
	 * Index of the segment being dragged; Render draws segments 0 through MaxLine.
	 */
	int MaxLine = 0;
	/**
	 * Set when the segment at index 7 snaps to a mirror, so no further segment can start and moves
	 * are ignored.
	 */
	boolean LineEnd = false;
	/**
	 * Mirror index reached by each segment, in order; 10 marks an unused slot.
	 */
	int[] OrderBuffer = new int[8];
	/**
	 * Set on release of a path with at least one snapped segment; Update consumes it to fire, and
	 * Control ignores input until then.
	 */
	boolean isBuffer = false;

	/**
	 * Requested by Control and consumed by the next Update, which vibrates for 30.
	 */
	boolean vibeOn = false;

	private int nStepCount = 0;
	/**
	 * Last arrow index of each segment; Render draws nStepMax + 1 arrows per segment.
	 */
	private int[] nStepMax = new int[8];

	private PointF[] vStart = new PointF[8];
	private PointF[] vStop = new PointF[8];
	/**
	 * vVecVal is the start-to-stop vector, vVecNor its normalized form, and vMove that direction
	 * scaled to 16, the spacing between arrows.
	 */
	private PointF[] vVecNor = new PointF[8];
	private PointF[] vVecVal = new PointF[8];
	private PointF[] vMove = new PointF[8];

	public LineObject(int _layerorder) {
		LayerOrder = _layerorder;

		_texture = BitmapManager.GetInstance().getTexture(R.drawable.obj_arrow);

		for (int i = 0; i < 8; ++i) {
			vStart[i] = new PointF();
			vStop[i] = new PointF();
			vVecNor[i] = new PointF();
			vVecVal[i] = new PointF();
			vMove[i] = new PointF();

			nStepMax[i] = 0;
			angle[i] = 0.0f;

			// Every slot starts at 10 and every mirror unchecked, so a new path begins empty.
			PlayerInfo.GetInstance().setBulletMoveOrder(i, 10);
			PlayerInfo.GetInstance().getMagicMirror(i).setisCheck(false);
			OrderBuffer[i] = 10;
		}

		PlayerInfo.GetInstance().setisLine(false);
		LineEnd = false;
		isBuffer = false;
		MaxLine = 0;

	}

	// 오버라이드.
	@Override
	public void Render(GL10 gl) {
		// Fetch again when the manager now returns a different texture object than the cached one.
		if (_texture != BitmapManager.GetInstance().getTexture(
				R.drawable.obj_arrow)) {
			_texture = new Texture();
			_texture = BitmapManager.GetInstance().getTexture(
					R.drawable.obj_arrow);
		}

		if (!PlayerInfo.GetInstance().getisLine()) {
			return;
		}// end if

		for (int i = 0; i < MaxLine + 1; ++i) {
			if (!PlayerInfo.GetInstance().getisLine()) {
				return;
			}// end if

			for (int t = 0; t < nStepMax[i] + 1; ++t) {
				if (!PlayerInfo.GetInstance().getisLine()) {
					return;
				}// end if

				// Once the path is released or complete, every segment uses the sprite at (0, 0).
				if (isBuffer || LineEnd) {
					_texture.DrawTexture(gl, vStart[i].x - 8.0f + (vMove[i].x
							* t), vStart[i].y - 8.0f + (vMove[i].y * t), 0, 0,
							16, 16, -8, -8, angle[i], 1.0f, 1.0f);
					continue;
				}

				// While dragging, finished segments use the sprite at (0, 0) and the live segment
				// the one at (16, 0); arrow t sits t * 16 pixels along the segment, shifted by -8
				// to center the 16x16 sprite.
				if (i < MaxLine) {
					_texture.DrawTexture(gl, vStart[i].x - 8.0f + (vMove[i].x
							* t), vStart[i].y - 8.0f + (vMove[i].y * t), 0, 0,
							16, 16, -8, -8, angle[i], 1.0f, 1.0f);
				} else {
					_texture.DrawTexture(gl, vStart[i].x - 8.0f
							+ (vMove[i].x * t),
							vStart[i].y - 8.0f + (vMove[i].y * t), 16, 0, 16,
							16, -8, -8, angle[i], 1.0f, 1.0f);
				}
			}// end for
		}// end for
	}// end render

	@Override
	public void Update(long Ticks) {
		if (vibeOn) {
			FuryActivity.GetActivity().VibOn(30);
			vibeOn = false;
		}// end if
		// 공격 시작!

		if (isBuffer && !PlayerInfo.GetInstance().getisShoot()) {
			// Fires only when a released path is waiting and no shot is running; the path is then
			// cleared so the next drag starts fresh.
			PlayerInfo.GetInstance().setShotCombo(0);
			for (int i = 0; i < 8; ++i) {
				PlayerInfo.GetInstance().setBulletMoveOrder(i, OrderBuffer[i]);
			}//end for

			PlayerInfo.GetInstance().AttackMotion = true;
			PlayerInfo.GetInstance().setisShoot(true);

			for (int i = 0; i < 8; ++i) {
				OrderBuffer[i] = 10;
			}//end for

			MaxLine = 0;
			PlayerInfo.GetInstance().setisLine(false);

			for (int i = 0; i < 8; ++i) {
				nStepMax[i] = 0;
				// Each segment collapses to the center of mirror 8, its rect's left and top plus
				// 35.
				vStart[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStart[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				vStop[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStop[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				PlayerInfo.GetInstance().getMagicMirror(i).setisCheck(false);
			}//end for

			isBuffer = false;
			return;
		}
	}//end update

	@Override
	public void Control(int action, float x, float y) {
		// A second finger cancels the path without firing.
		if (MultiTouchInfo.GetInstance().getTouchCount() >= 2) {
			for (int i = 0; i < 8; ++i) {
				OrderBuffer[i] = 10;
			}//end for

			MaxLine = 0;
			PlayerInfo.GetInstance().setisLine(false);

			for (int i = 0; i < 8; ++i) {
				nStepMax[i] = 0;
				vStart[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStart[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				vStop[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStop[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				PlayerInfo.GetInstance().getMagicMirror(i).setisCheck(false);
			}//end for

			isBuffer = false;
			LineEnd = false;
			return;
		}//end if

		// Input is ignored while a shot runs, unless passive 18 is active, and while a released
		// path waits for Update.
		if ((PlayerInfo.GetInstance().getisShoot() && PlayerInfo.GetInstance()
				.getPassive() != 18)
				|| isBuffer) {
			return;
		}//end if

		// 터치 업。
		if (1 == action) {
			// 한칸씩 돌아간다!!
			if (MaxLine > 0) {
				// Without LineEnd the last segment still follows the finger and never reached a
				// mirror, so it is dropped; e.g. two snapped mirrors leave MaxLine at 2, and
				// release makes it 1, covering segments 0 and 1.
				if (!LineEnd) {
					MaxLine -= 1;
				}// end if

				isBuffer = true;
				LineEnd = false;
			} else {
				// Releasing before any mirror was reached discards the path.
				PlayerInfo.GetInstance().setisLine(false);
				for (int i = 0; i < 8; ++i) {
					vStart[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().left + 35.0f;
					vStart[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().top + 35.0f;
					vStop[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().left + 35.0f;
					vStop[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().top + 35.0f;
					PlayerInfo.GetInstance().getMagicMirror(i)
							.setisCheck(false);
				}//end for
			}//end if

			// With no shot running, the drawn path is hidden and reset here, but OrderBuffer and
			// isBuffer are kept, so Update still fires.
			if (!PlayerInfo.GetInstance().getisShoot()) {
				PlayerInfo.GetInstance().setisLine(false);
				for (int i = 0; i < 8; ++i) {
					vStart[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().left + 35.0f;
					vStart[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().top + 35.0f;
					vStop[i].x = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().left + 35.0f;
					vStop[i].y = PlayerInfo.GetInstance().getMagicMirror(8)
							.getRt().top + 35.0f;
					PlayerInfo.GetInstance().getMagicMirror(i)
							.setisCheck(false);
				}//end for
			}//end if
			// 터치 다운。
		} else if (action == 0) {
			// Starting needs the touch inside mirror 8's contains rect and no path already active.
			if (PlayerInfo.GetInstance().getMagicMirror(8).GetContains()
					.contains((int) x, (int) y)
					&& !PlayerInfo.GetInstance().getisLine()) {
				PlayerInfo.GetInstance().setisLine(true);
				vStart[MaxLine].x = PlayerInfo.GetInstance()
						.getMagicMirror(8).getRt().left + 35.0f;
				vStart[MaxLine].y = PlayerInfo.GetInstance()
						.getMagicMirror(8).getRt().top + 35.0f;
				vStop[MaxLine].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStop[MaxLine].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				SoundManager.getInstance().play(SOUND_TOUCH_MATAN);
				vibeOn = true;
				drawLines(MaxLine);
			}//end if
			// 터치 무브。
		} else if (2 == action) {
			if (LineEnd) {
				return;
			}//end if

			// 첫 시작시。
			if (PlayerInfo.GetInstance().getMagicMirror(8).GetContains()
					.contains((int) x, (int) y)
					&& MaxLine == 0
					&& !PlayerInfo.GetInstance().getisLine()) {
				// A move that enters mirror 8 before any path exists starts one, as a touch down
				// would.
				PlayerInfo.GetInstance().setisLine(true);
				vStart[MaxLine].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStart[MaxLine].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				vStop[MaxLine].x = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().left + 35.0f;
				vStop[MaxLine].y = PlayerInfo.GetInstance().getMagicMirror(8)
						.getRt().top + 35.0f;
				SoundManager.getInstance().play(SOUND_TOUCH_MATAN);
				vibeOn = true;
				drawLines(MaxLine);
			}//end if

			if (PlayerInfo.GetInstance().getisLine() && MaxLine < 8) {
				// The live segment follows the finger until a mirror snaps it.
				vStop[MaxLine].x = x;
				vStop[MaxLine].y = y;

				for (int i = 0; i < 8; ++i) {
					// Each mirror can be reached once per path; setisCheck marks it as taken.
					if (PlayerInfo.GetInstance().getMagicMirror(i).GetContains()
							.contains((int) x, (int) y)
							&& !PlayerInfo.GetInstance().getMagicMirror(i)
									.getisCheck()) {
						PlayerInfo.GetInstance().getMagicMirror(i)
								.setisCheck(true);
						OrderBuffer[MaxLine] = i;

						vStop[MaxLine].x = PlayerInfo.GetInstance()
								.getMagicMirror(i).getRt().left + 35.0f;
						vStop[MaxLine].y = PlayerInfo.GetInstance()
								.getMagicMirror(i).getRt().top + 35.0f;
						drawLines(MaxLine);

						SoundManager.getInstance().play(SOUND_TOUCH_MATAN);
						vibeOn = true;

						// Advances to a new segment that starts at this mirror's center and
						// follows the finger; the segment at index 7 sets LineEnd instead, so
						// MaxLine stays within the arrays.
						if (MaxLine < 7) {
							MaxLine += 1;
							vStart[MaxLine].x = vStop[MaxLine - 1].x;
							vStart[MaxLine].y = vStop[MaxLine - 1].y;
							vStop[MaxLine].x = x;
							vStop[MaxLine].y = y;
						} else {
							LineEnd = true;
						}//end if
					}//end if
				}//end for

				// Recomputes the live segment for the new finger position or the newly started
				// segment.
				drawLines(MaxLine);
			}//end if
		}//end if
	}//end contrl

	/**
	 * Fills vVecVal, vVecNor, vMove, nStepMax and angle for one segment from its start and stop
	 * points; it must run after any change to those points, or Render draws stale arrows.
	 */
	public void drawLines(int _index) {
		vVecVal[_index] = calc.CalVec(vStart[_index], vStop[_index]);
		vVecNor[_index] = calc.CalVecNormalize(vVecVal[_index]);
		vMove[_index] = calc.CalScale(vVecNor[_index], 16.0f);

		// The arrow count comes from Vector2Step on the full vector and the 16-pixel step.
		nStepMax[_index] = calc.Vector2Step(vVecVal[_index], vMove[_index]);

		if (vStart[_index].x > vStop[_index].x) {
			// acos of the y part over the vector's length gives the angle from +y; 180 / acos(-1)
			// is 180 / π, which converts it to degrees.
			angle[_index] = (float) (Math.acos((vVecNor[_index].y)
					/ calc.CalLength(vVecNor[_index]))
					* (180.0 / Math.acos(-1.0)));
		} else {
			angle[_index] = (float) (Math.acos((vVecNor[_index].y)
					/ calc.CalLength(vVecNor[_index]))
					* (180.0 / Math.acos(-1.0)));
			// When the segment does not run leftward the angle is mirrored: a segment pointing
			// right gives acos(0) = 90, which becomes 270, while one pointing left stays at 90.
			angle[_index] = 360.0f - angle[_index];
		}//end if
	}//end draw
}// end class
