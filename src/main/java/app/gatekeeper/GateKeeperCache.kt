/*
 * Keeps gate keeper flags per app id in concurrent maps, each keyed by flag name. Storing a list
 * replaces the app's whole map, and reading copies its values into a new list.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val cache: ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>> = ConcurrentHashMap()

    /**
     * Returns null for an unknown app id, but an empty list for an app stored with no flags.
     */
    fun getGateKeepers(appId: String): List<GateKeeper>? {
        val gateKeeperMap = cache[appId]
        var gateKeepers: MutableList<GateKeeper>? = null
        if (null != gateKeeperMap) {
            gateKeepers = ArrayList(gateKeeperMap.size)
            for ((_, value) in gateKeeperMap) {
                gateKeepers.add(value)
            }
        }
        return gateKeepers
    }

    fun putGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap: ConcurrentHashMap<String, GateKeeper> = ConcurrentHashMap()
        for (gateKeeper in gateKeeperList) {
            // If a name repeats, the last entry with that name is kept.
            gateKeeperMap.put(gateKeeper.name, gateKeeper)
        }
        cache.put(appId, gateKeeperMap)
    }
}
