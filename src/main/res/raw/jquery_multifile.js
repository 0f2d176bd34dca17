/* Placeholder for the jQuery MultiFile plug-in (not served by a package registry): third-party code that cannot be had here. */
