package app.social.nft.collection.play.event

/** Sent on the default EventBus to the collection play page: event 1000 asks it to reload. */
class CollectionPlayEvent(val event: Int) {
    companion object {
        const val RELOAD = 1000
    }
}
