// Stand-in for Fabric Loader's API (no registry serves it): the two sides.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
