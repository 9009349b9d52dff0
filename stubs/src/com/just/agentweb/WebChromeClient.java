// Stands in for AgentWeb's WebChromeClient (not served by any registry): the type WebActivity
// subclasses; it behaves as the platform WebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
