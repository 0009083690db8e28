/*
 * Keeps a static back-press exit window. startExitDelay sets the flag and posts a runnable that
 * clears it after the delay. canExit reads the flag. shutDown clears it and cancels the pending
 * runnable.
 */
package velrivel.activity;

import android.os.Handler;

public class ExitStrategy {

	static boolean isAbletoExit = false;
	private static Handler handler = new Handler();
	// Clears the exit flag once the delay has passed
	static Runnable runnable = new Runnable() {
		
		@Override
		public void run() {
			isAbletoExit =false;
		}
	};
	public  static void shutDown(){
		isAbletoExit = false;
		handler.removeCallbacks(runnable);
	}
	public static boolean canExit(){
		return isAbletoExit;
	}
	public static void startExitDelay(long delay){
		isAbletoExit = true;
		handler.postDelayed(runnable, delay);
	}
	
}
