import java.util.TimerTask;

/*
 * This class is used to handle the countdown in the game
 */
class CountdownCloseTask extends TimerTask {
	final ShooterCanvas shooterCanvasObject;

	CountdownCloseTask(ShooterCanvas shooterCanvasObject) {
		super();
		this.shooterCanvasObject = shooterCanvasObject;
	}

	/**
	 * timeInSeconds counts down from 60, one a run, with play-again flagged at 0, and the next run
	 * closes the players and stops.
	 */
	public void run() {
		if (shooterCanvasObject.timeInSeconds > 0) {
			System.out.println("Value : " + (shooterCanvasObject.timeInSeconds--));
			shooterCanvasObject.secondsLeft = shooterCanvasObject.timeInSeconds;
			if (shooterCanvasObject.timeInSeconds == 0) {
				ShooterCanvas.setPlayAgain(shooterCanvasObject, true);
			}
		} else {
			ShooterCanvas.getBgPlayer(shooterCanvasObject).close();
			ShooterCanvas.getExplosionPlayer(shooterCanvasObject).close();
			ShooterCanvas.getGunshotPlayer(shooterCanvasObject).close();
			ShooterCanvas.getTimer(shooterCanvasObject).cancel();
			ShooterCanvas.setStopped(shooterCanvasObject, true);
		}
	}
}
