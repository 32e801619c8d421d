/*
 * Wraps one shared SoundPool behind static methods and keeps an on/off sound flag that is
 * persisted in private preferences.
 */
package com.example.ne.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import media.MainActivity;

public class SoundManager {
    
    public static boolean IsActive=true;
    
    /**
     * Created when the class loads, with up to 20 simultaneous streams on the music stream.
     */
    public static SoundPool Sp=new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
    
    /**
     * The sound setting is kept in the app's preferences across starts; on by default.
     */
    public static void LoadState(){
        IsActive=MainActivity.main.getSharedPreferences("sound", Context.MODE_PRIVATE).getBoolean("IsActive", true);
    }
    public static void SaveState(){
        MainActivity.main.getSharedPreferences("sound", Context.MODE_PRIVATE).edit().putBoolean("IsActive", IsActive).apply();
    }
    public static int LoadSound(int soundId){
        // Priority 1 is passed to load; the returned id is what PlaySound expects.
        return Sp.load(MainActivity.main, soundId, 1);
    }
    public static int PlaySound(int SoundId,int loop){
        // Plays at full left and right volume and normal rate, returning the stream id, or 0 when
        // sound is off, which SoundPool also returns on failure.
        if(IsActive)return Sp.play(SoundId, 1, 1, 0, loop, 1);
        return 0;
    }
    public static void StopSound(int SoundId){
        // SoundPool.stop acts on a stream id as returned by PlaySound, not the id from LoadSound.
        Sp.stop(SoundId);
    }
}
