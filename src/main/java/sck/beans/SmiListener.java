package sck.beans;

////////////////
// Listeners  //
////////////////

public interface SmiListener extends java.util.EventListener {
}
