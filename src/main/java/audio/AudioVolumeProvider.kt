/*
 * Reads the maximum and current level of six Android audio streams from the system AudioManager
 * and packs them into one VolumeState snapshot. Each private helper fills one nested holder for
 * one stream, and load calls all six and assigns the results. The levels are read when load runs,
 * so each call gives a fresh reading. key and load override members of BaseInfoCollector.
 */
package audio

import android.content.Context
import android.media.AudioManager
import app.device.BaseInfoCollector

class AudioVolumeProvider(context: Context) : BaseInfoCollector() {

    /**
     * Fetched once, at construction, from the given context. The cast assumes AUDIO_SERVICE yields
     * an AudioManager.
     */
    private val audioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Fills the AlertVolume holder from STREAM_ALARM. max and current come from two separate
     * calls, so the level can change between them.
     */
    private fun alarmVolume(): VolumeState.AlertVolume {
        return VolumeState.AlertVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
            current = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        }
    }

    private fun callVolume(): VolumeState.CallVolume {
        return VolumeState.CallVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            current = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        }
    }

    private fun musicVolume(): VolumeState.MusicVolume {
        return VolumeState.MusicVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        }
    }

    private fun notificationVolume(): VolumeState.NotificationVolume {
        return VolumeState.NotificationVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
            current = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)
        }
    }

    private fun ringVolume(): VolumeState.RingVolume {
        return VolumeState.RingVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            current = audioManager.getStreamVolume(AudioManager.STREAM_RING)
        }
    }

    private fun systemVolume(): VolumeState.SystemVolume {
        return VolumeState.SystemVolume().apply {
            max = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
            current = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
        }
    }

    override fun key(): String {
        return "voice"
    }

    /**
     * Assigns all six lateinit fields of VolumeState. Leaving any one out would make a later read
     * of that field throw. This override never returns null.
     */
    override fun load(): Any? {
        return VolumeState().apply {
            call = callVolume()
            system = systemVolume()
            alert = alarmVolume()
            music = musicVolume()
            ring = ringVolume()
            notification = notificationVolume()
        }
    }
}
