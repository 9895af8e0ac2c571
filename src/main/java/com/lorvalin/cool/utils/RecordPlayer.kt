/*
 * Plays one audio source from a URL or path through a single MediaPlayer kept in mediaPlayer.
 * playOnlineSound releases any earlier player, then builds a new one and prepares and starts it
 * asynchronously. stopPalyer and palyerCompletion release the player and clear the field.
 */
package com.lorvalin.cool.utils

import android.content.Context
import android.media.MediaPlayer

import java.io.IOException

class RecordPlayer(val context: Context) {


    private var mediaPlayer: MediaPlayer? = null


    fun playOnlineSound(soundUrlDict: String,listener:MediaPlayer.OnCompletionListener) {

        // The old player is released and nulled here, so the branch below always creates a fresh
        // MediaPlayer.
        stopPalyer()
        try {
            if (mediaPlayer==null) {
                mediaPlayer = MediaPlayer()
            }

            mediaPlayer!!.reset()
            mediaPlayer!!.setDataSource(soundUrlDict)
        } catch (e: IOException) {
            // 设置数据源失败时换一个新的播放器重试
            if (mediaPlayer != null) {
                // Retries once with a new player. A second IOException leaves mediaPlayer null and
                // returns without calling listener.
                mediaPlayer!!.release()
                mediaPlayer = null
                mediaPlayer = MediaPlayer()
                try {
                    mediaPlayer!!.setDataSource(soundUrlDict)
                } catch (e2: IOException) {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                    return
                }
            }
        }
        mediaPlayer!!.prepareAsync()
        mediaPlayer!!.setOnPreparedListener { player -> player.start() }
        mediaPlayer!!.setOnCompletionListener(listener)
        // Returning false makes MediaPlayer call the completion listener after an error, so
        // listener also runs on failure.
        mediaPlayer!!.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra -> false })
    }

    fun palyerCompletion() {
        if (mediaPlayer != null) {

            // Unlike stopPalyer, this calls stop only while the player is playing, then releases
            // it either way.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
            }
        }

        mediaPlayer?.release()

        mediaPlayer = null
    }

    fun stopPalyer() {
        if (mediaPlayer == null)
            return
        mediaPlayer!!.stop()
        mediaPlayer!!.release()
        mediaPlayer = null
    }

}
