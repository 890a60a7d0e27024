// Stand-in for the closed navigation SDK's route point descriptor (package m4, an encoded name kept
// as its callers use it). Its callers only pass it along.
package m4;

public class RouteDescriptor {
}
