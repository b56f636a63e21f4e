/*
 * Runs a MIDlet that owns the Display and switches it between full-screen canvases: a logo canvas
 * shown at construction, a splash canvas, a menu, help, about, sound and instruction screens, and
 * three level screens. Each show method builds its canvas lazily and caches it in a field. It
 * passes the display and this MIDlet to the canvas so the canvas can call back into the show
 * methods. resetScreens drops most cached canvases so later show calls rebuild them. soundEnabled
 * is package-visible state that other classes read.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class HenwayMIDlet extends MIDlet {

	// Vars
	public Display display;
    public MenuCanvas menuCanvas;
    private SplashCanvas splashCanvas;
    private InstructionsOneCanvas levelOneInstructions;
    private InstructionsThreeCanvas levelTwoInstructions;
    private InstructionsTwoCanvas levelThreeInstructions;
	private ShooterCanvas levelOneScreen;
    private LevelCanvas levelTwoScreen;
    private LevelScreen levelThreeScreen;
    public AboutCanvas aboutScreen;
    public LevelsHelpCanvas levelsHelpScreen;
    public LogoSplashCanvas logoCanvas;
    public SoundToggleCanvas soundScreen;
    /**
     * Starts true; TimeoutTask reads it directly through the sound screen's midlet field, and
     * setSoundEnabled is the only writer shown here.
     */
    boolean soundEnabled = true;
    

    public HenwayMIDlet()
    {

        try
        {
        	// Get display
            display = Display.getDisplay(this);
            
            // Get screens
            logoCanvas = new LogoSplashCanvas(display, this);
            // The splash canvas is built here but not shown; showSplash later displays this same
            // instance, so it must exist before showSplash is called.
            splashCanvas = new SplashCanvas(display, this);
            // Set full screen 
            splashCanvas.setFullScreenMode(true);
          	logoCanvas.setFullScreenMode(true);
          	// Set screen to Logo
            display.setCurrent(logoCanvas);
        }
        catch(Exception _ex) { }
        
    }

    /**
     * Does nothing, so all initial screen setup happens in the constructor, which the platform
     * runs before startApp.
     */
    public void startApp()
    {
    	
    	
    }
    
    /* Screen Functions */
    public void showAboutScreen()
    {
        // Built once and reused; after resetScreens sets it to null, the next call creates a new
        // instance.
        if(aboutScreen == null)
            aboutScreen = new AboutCanvas(display, this);
        aboutScreen.setFullScreenMode(true);
        display.setCurrent(aboutScreen);
    }
    
    public void showMenu() {
    	// Unlike showAboutScreen, the display switches only when a new menu is created, so a
    	// caller returning to an existing menu must call resetScreens first, as TimeoutTask does.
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
    
    public void showLevelsHelp(){
    	if (levelsHelpScreen == null)
    		levelsHelpScreen = new LevelsHelpCanvas(display, this);
    	levelsHelpScreen.setFullScreenMode(true);
    	display.setCurrent(levelsHelpScreen);
    }
    
    public void showSoundScreen(){
    	// Same create-only pattern as showMenu: a second call while soundScreen is still cached
    	// leaves the current screen unchanged.
    	if (soundScreen == null){
    		 soundScreen = new SoundToggleCanvas(display, this);
    		 soundScreen.setFullScreenMode(true);
    		 display.setCurrent(soundScreen);
    	}
    }
    
    public void showLevelOneInstructions()
    {
        if(levelOneInstructions == null)
            levelOneInstructions = new InstructionsOneCanvas(display, this);
        levelOneInstructions.setFullScreenMode(true);
        display.setCurrent(levelOneInstructions);
    }

    public void showLevelTwoInstructions()
    {
        if(levelTwoInstructions == null)
            levelTwoInstructions = new InstructionsThreeCanvas(display, this);
        levelTwoInstructions.setFullScreenMode(true);
        display.setCurrent(levelTwoInstructions);
    }
    
    public void showLevelThreeInstructions(){
    	if (levelThreeInstructions == null){
    		levelThreeInstructions = new InstructionsTwoCanvas(display, this);
    	}
    	levelThreeInstructions.setFullScreenMode(true);
    	display.setCurrent(levelThreeInstructions);
    }
    
    /**
     * Clears the cached screens so the next show call builds and displays a fresh one. The
     * three instruction screens are not cleared and are reused.
     */
    public void resetScreens() {
    	aboutScreen = null;
    	levelOneScreen = null;
    	levelTwoScreen = null;
    	levelThreeScreen = null;
    	levelsHelpScreen = null;
    	soundScreen = null;
    	menuCanvas = null;
    	
    }
    
    /**
     * Only stores the flag; nothing in this class reads soundEnabled.
     */
    public void setSoundEnabled(boolean sound) {
    	soundEnabled = sound;
    }
    
    public void showLevelOne()
    {
        // Like showLevelTwo and showLevelThree, this switches the display only when it
        // creates the screen. A later call does nothing until resetScreens clears the field.
        if(levelOneScreen == null)
        {
            levelOneScreen = new ShooterCanvas(display, this);
            display.setCurrent(levelOneScreen);
        }
    }

    public void showLevelTwo()
    {
        if(levelTwoScreen == null)
        {
            levelTwoScreen = new LevelCanvas(display, this);
            display.setCurrent(levelTwoScreen);
        }
    }

    public void showLevelThree()
    {
        if(levelThreeScreen == null)
        {
            levelThreeScreen = new LevelScreen(display, this);
            display.setCurrent(levelThreeScreen);
        }
    }

	public void pauseApp() { }
    /**
     * Calls notifyDestroyed directly, so the platform is told the MIDlet has ended whatever the
     * unconditional flag says.
     */
    public void destroyApp(boolean unconditional) { notifyDestroyed(); }

	
}
