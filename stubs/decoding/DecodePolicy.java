// Stand-in for Coil's decode policy (renamed decoding.DecodePolicy): DEFAULT is the only one used.
package decoding;

public enum DecodePolicy {
    DEFAULT
}
