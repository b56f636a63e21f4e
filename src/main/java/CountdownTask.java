/*
 * Counts a 60-second game clock down once per run, copying the remaining seconds into the
 * LevelCanvas for display. At zero it flags game over; the next run cancels the countdown timer,
 * closes the three players and marks the canvas stopped.
 */
import java.util.TimerTask;

/*
 * This class is used to handle countdown in the gaming screen
 */
class CountdownTask extends TimerTask {

	int timeInSeconds;
	final LevelCanvas levelCanvasObject;

	CountdownTask(LevelCanvas levelCanvasObject) {
		super();
		this.levelCanvasObject = levelCanvasObject;
		timeInSeconds = 60;
	}

	public void run() {
		if (timeInSeconds > 0) {
			// Post-decrement prints the value before the drop; e.g. 60 is printed and 59 is
			// stored.
			System.out.println("Value : " + timeInSeconds--);
			levelCanvasObject.seconds = timeInSeconds;
			if (timeInSeconds == 0) {
				LevelCanvas.setGameOver(levelCanvasObject, true);
			}
		}else {
			System.out.println("Timer Finished");
			LevelCanvas.getCountdownTimer(levelCanvasObject).cancel();
			LevelCanvas.getBgPlayer(levelCanvasObject).close();
			LevelCanvas.getExplosionPlayer(levelCanvasObject).close();
			LevelCanvas.getShotPlayer(levelCanvasObject).close();
			LevelCanvas.setStopped(levelCanvasObject, true);
			System.out.println("Game Finished");
		}

	}

}
