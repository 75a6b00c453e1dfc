// Stand-in for Facebook Audience Network's AdError (no ad server here); the stand-in ads never fail.
package com.facebook.ads;

/**
 * Empty here, unlike Audience Network's AdError, which carries an error code and message.
 */
public class AdError {
}
