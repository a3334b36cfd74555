// Stand-in for a marker interface of Tink's mac package (renamed mac.MacComponent) that a placeholder
// key manager implements; no member of it is called.
package mac;

public interface MacComponent {
}
