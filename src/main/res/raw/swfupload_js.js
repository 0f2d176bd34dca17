/* Placeholder for the SWFUpload script (not served by a package registry): third-party code that cannot be had here. */
