/* Placeholder for the SWFUpload queue plug-in (not served by a package registry): third-party code that cannot be had here. */
