/* Placeholder for the SWFUpload onload script (not served by a package registry): third-party code that cannot be had here. */
