// Stand-in for the Fabric crash-reporting host (not served by any registry here): a kit it runs.
package io.fabric.sdk.android;

public abstract class Kit {
}
