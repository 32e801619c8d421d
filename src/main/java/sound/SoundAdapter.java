/*
 * Loads the game's four sound effects into SoundManager's pool and provides one call per effect to
 * play it once.
 */
package sound;

import com.RensaDex.Diabstudio.R;
import com.example.ne.sound.SoundManager;

public class SoundAdapter {
    
    public static int shoot;
    public static int Faild;
    public static int Succe;
    public static int MenuSelect;
    
    
//               Inicial
////////////////////////////////////////////////////////////////////////////////

    public static void init(){
        // Stores the ids that LoadSound returns. SoundPool loads asynchronously, so a play right
        // after init may be silent, and MainActivity.main must already be set.
        shoot = SoundManager.LoadSound(R.raw.arrowshot);
        Faild = SoundManager.LoadSound(R.raw.failedsound);
        Succe = SoundManager.LoadSound(R.raw.success);
        MenuSelect= SoundManager.LoadSound(R.raw.menuselects);
    }
    
    public static void PlayShoot(){
        // A loop count of 0 plays once. The returned stream id is dropped, so this sound cannot be
        // stopped later, and it stays silent while SoundManager.IsActive is false.
        SoundManager.PlaySound(shoot, 0);
    }
    public static void Playfaild(){
        SoundManager.PlaySound(Faild, 0);
    }
    public static void Playsucces(){
        SoundManager.PlaySound(Succe, 0);
    }
    public static void PlayMenuselect(){
        SoundManager.PlaySound(MenuSelect, 0);
    }
}
