package com.pritenor.example.SimpleAIDL;

// SimpleService's interface: the given time in milliseconds, as a readable date and time
interface ISimpleAIDL {
	String getCurrentTime(long time);
}
