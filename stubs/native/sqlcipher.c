/*
 * Stand-in for SQLCipher's native library (libsqlcipher.so), which has no build for the JVM.
 * The build compiles this empty file into target/native/libsqlcipher.so so that the app's
 * System.loadLibrary("sqlcipher") succeeds in Robolectric; the SQLCipher classes in
 * stubs/net/zetetic hand on to the platform SQLite and need nothing from it.
 */
