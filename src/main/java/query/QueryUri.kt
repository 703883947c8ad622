package query

/** The content URI a query reads. */
typealias QueryUri = android.net.Uri
