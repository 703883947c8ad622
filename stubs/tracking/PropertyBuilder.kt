package tracking

/**
 * Stand-in for the MoEngage SDK's event-properties builder (a host SDK that can't be had here):
 * keeps the attributes put into it, in order.
 */
class PropertyBuilder {
    val attributes = LinkedHashMap<String, Any?>()

    fun put(name: String, value: Any?): PropertyBuilder = apply { attributes[name] = value }
}
