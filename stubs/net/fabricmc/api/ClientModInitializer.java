// Stand-in for Fabric Loader's API (no registry serves it): the `client` entrypoint type.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
