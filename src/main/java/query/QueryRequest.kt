/*
 * Bundles projection, URI, selection, sort order and limit for one query; limit defaults to -1.
 */
package query

class QueryRequest(
    val projection: Array<String>,
    val uri:QueryUri?,
    val selection:String?=null,
    val selectionArgs:String?=null,
    val sortOrder:String?=null,
    val limit:Int=-1
)
