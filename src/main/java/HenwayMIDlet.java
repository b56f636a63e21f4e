import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class HenwayMIDlet extends MIDlet {

	// Vars
	public Display display;
    public MenuCanvas menuCanvas;
    private SplashCanvas splashCanvas;
    private InstructionsOneCanvas optionsScreen;
    private InstructionsThreeCanvas gameScreen;
    private InstructionsTwoCanvas loadingScreen;
	private ShooterCanvas scoreScreen;
    private LevelCanvas aboutScreen;
    private LevelScreen settingsScreen;
    public AboutCanvas infoScreen;
    public LevelsHelpCanvas mapScreen;
    public LogoSplashCanvas mainCanvas;
    public SoundToggleCanvas helpScreen;
    boolean soundEnabled = true;
    

    public HenwayMIDlet()
    {

        try
        {
        	// Get display
            display = Display.getDisplay(this);
            
            // Get screens
            mainCanvas = new LogoSplashCanvas(display, this);
            // Built here because showSplash has no null check and relies on this instance
            // existing.
            splashCanvas = new SplashCanvas(display, this);
            // Set full screen 
            splashCanvas.setFullScreenMode(true);
          	mainCanvas.setFullScreenMode(true);
          	// Set screen to Logo
            display.setCurrent(mainCanvas);
        }
        catch(Exception _ex) { }
        
    }

    public void startApp()
    {
    	
    	
    }
    
    /* Screen Functions */
    public void showInfoScreen()
    {
        if(infoScreen == null)
            infoScreen = new AboutCanvas(display, this);
        infoScreen.setFullScreenMode(true);
        display.setCurrent(infoScreen);
    }
    
    public void showMenu() {
    	// The menu is built and shown only while menuCanvas is null, so a caller must run
    	// resetScreens first or this call leaves the display unchanged.
    	if (menuCanvas == null){
            menuCanvas = new MenuCanvas(display, this);
            menuCanvas.setFullScreenMode(true);
            display.setCurrent(menuCanvas);
    	}
    	
    }
    
    public void showSplash() {
    	splashCanvas.setFullScreenMode(true);
        display.setCurrent(splashCanvas);
    }
    
    public void showMap(){
    	if (mapScreen == null)
    		mapScreen = new LevelsHelpCanvas(display, this);
    	mapScreen.setFullScreenMode(true);
    	display.setCurrent(mapScreen);
    }
    
    public void showHelp(){
    	// The display switches only on first creation, so a second call before resetScreens leaves
    	// the current screen in place.
    	if (helpScreen == null){
    		 helpScreen = new SoundToggleCanvas(display, this);
    		 helpScreen.setFullScreenMode(true);
    		 display.setCurrent(helpScreen);
    	}
    }
    
    public void showOptions()
    {
        if(optionsScreen == null)
            optionsScreen = new InstructionsOneCanvas(display, this);
        optionsScreen.setFullScreenMode(true);
        display.setCurrent(optionsScreen);
    }

    public void showGame()
    {
        if(gameScreen == null)
            gameScreen = new InstructionsThreeCanvas(display, this);
        gameScreen.setFullScreenMode(true);
        display.setCurrent(gameScreen);
    }
    
    public void showLoading(){
    	if (loadingScreen == null){
    		loadingScreen = new InstructionsTwoCanvas(display, this);
    	}
    	loadingScreen.setFullScreenMode(true);
    	display.setCurrent(loadingScreen);
    }
    
    /**
     * Clears the cached screens so the next show call builds and displays a fresh one. The
     * options, game and loading screens are not cleared and are reused.
     */
    public void resetScreens() {
    	infoScreen = null;
    	scoreScreen = null;
    	aboutScreen = null;
    	settingsScreen = null;
    	mapScreen = null;
    	helpScreen = null;
    	menuCanvas = null;
    	
    }
    
    public void setSoundEnabled(boolean sound) {
    	soundEnabled = sound;
    }
    
    public void showScoreScreen()
    {
        // Like showAboutScreen and showSettingsScreen, this switches the display only when it
        // creates the screen. A later call does nothing until resetScreens clears the field.
        if(scoreScreen == null)
        {
            scoreScreen = new ShooterCanvas(display, this);
            display.setCurrent(scoreScreen);
        }
    }

    public void showAboutScreen()
    {
        if(aboutScreen == null)
        {
            aboutScreen = new LevelCanvas(display, this);
            display.setCurrent(aboutScreen);
        }
    }

    public void showSettingsScreen()
    {
        if(settingsScreen == null)
        {
            settingsScreen = new LevelScreen(display, this);
            display.setCurrent(settingsScreen);
        }
    }

	public void pauseApp() { }
    public void destroyApp(boolean unconditional) { notifyDestroyed(); }

	
}
