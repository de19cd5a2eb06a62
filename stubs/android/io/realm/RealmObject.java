// Stand-in for the Realm database's model base class (its engine is native Android code).
package io.realm;

public abstract class RealmObject {
}
