package app.social.nft.exhibition.data.event

import app.social.nft.collection.play.event.CollectionPlayEvent

/** The event that the exhibition screens post when what is exhibited changed: the play page reloads. */
fun getReloadEvent(): CollectionPlayEvent = CollectionPlayEvent(CollectionPlayEvent.RELOAD)
