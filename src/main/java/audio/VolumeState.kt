/*
 * Holds one snapshot of audio levels, with one nested holder per stream, each holding a max and
 * current pair. @KeepClassMemberNames keeps member names such as max and current as written when
 * the code is shrunk.
 */
package audio

import proguard.annotation.KeepClassMemberNames

@KeepClassMemberNames
class VolumeState {

    @KeepClassMemberNames
    class CallVolume {
        /**
         * -1 marks a value that was never filled in.
         */
        var max: Int = -1
        var current: Int = -1
    }

    @KeepClassMemberNames
    class SystemVolume {
        var max: Int = -1
        var current: Int = -1
    }

    @KeepClassMemberNames
    class RingVolume {
        var max: Int = -1
        var current: Int = -1
    }

    @KeepClassMemberNames
    class MusicVolume {
        var max: Int = -1
        var current: Int = -1
    }

    @KeepClassMemberNames
    class AlertVolume {
        var max: Int = -1
        var current: Int = -1
    }

    @KeepClassMemberNames
    class NotificationVolume {
        var max: Int = -1
        var current: Int = -1
    }

    /**
     * Reading any of these fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var call: CallVolume
    lateinit var system: SystemVolume
    lateinit var alert: AlertVolume
    lateinit var music: MusicVolume
    lateinit var ring: RingVolume
    lateinit var notification: NotificationVolume
}
