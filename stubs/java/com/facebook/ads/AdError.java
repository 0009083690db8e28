// Stand-in for the Facebook Audience Network SDK (ad services are not rebuilt): an ad's error.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries a code and message.
 */
public class AdError {
}
