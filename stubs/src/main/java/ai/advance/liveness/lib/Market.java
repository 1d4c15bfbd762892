// Stand-in for the liveness vendor SDK (ai.advance.liveness): the market the SDK is set up for.
package ai.advance.liveness.lib;

/**
 * The region whose vendor service the SDK talks to. The app uses Indonesia only.
 */
public enum Market {
    Indonesia
}
