/* Placeholder for the SWFUpload handlers script (not served by a package registry): third-party code that cannot be had here. */
