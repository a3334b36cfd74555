// Stand-in for the interface a library's platform storage implements (renamed app.compat.StorageApi).
package app.compat

interface StorageApi
