// Stand-in for Fabric Loader's API (no registry serves it): the `main` entrypoint type.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
