// Stand-in for the face-check SDK's host callback (the SDK can't be had here): a page to open, and a
// check's result.
package safetyapi

import org.json.JSONObject

interface SafetyCallback {
    fun onOpenUrl(url: String)

    fun onResult(jsonObject: JSONObject)
}
