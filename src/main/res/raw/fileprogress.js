/* Placeholder for the SWFUpload file progress script (not served by a package registry): third-party code that cannot be had here. */
