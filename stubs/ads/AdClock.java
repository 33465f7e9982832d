// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

import android.os.IInterface;
import android.os.Parcelable;

// AdClock and the ads code's other types without members, used only inside package ads, in one file.
class AdClock {
}

class AdConfig {
}

class AdSettings {
}

class AdSizeInfo {
}

class ComponentRegistry {
}

class ConfigDetails {
}

class ConfigSettings {
}

class ConnectionSource {
}

class ConnectionState {
}

class EnvironmentInfo {
}

class InfoConfig {
}

class InfoDataSource {
}

class InfoLogger {
}

class InfoStorage {
}

class ItemMessage {
}

class LoadInfo {
}

class LoaderComponent {
}

class LoggingOptions {
}

class MediaFormat {
}

class PeriodId {
}

class PipelineConfig {
}

class PipelineInput {
}

class PipelineState {
}

class RewardInfo {
}

class RewardItem {
}

class SessionRef {
}

class StoredValue {
}

abstract class ByteSequence {
}

class EventBus<E, R> {
}

class Flag<T> {
}

abstract class ExtensionSchema<T> {
}

class LiteExtensionSchema extends ExtensionSchema<Object> {
}

abstract class AdRequestParcel implements Parcelable {
}

abstract class AdSizeParcel implements Parcelable {
}

abstract class NativeAdOptionsParcel implements Parcelable {
}

interface AdapterListener extends IInterface {
}

interface BannerCallback extends IInterface {
}

interface InterstitialCallback extends IInterface {
}

interface MediaContent extends IInterface {
}

interface NativeAdImage extends IInterface {
}

interface NativeCallback extends IInterface {
}

interface RewardedCallback extends IInterface {
}

interface SignalsCallback extends IInterface {
}

interface VideoController extends IInterface {
}

interface AudioEffect {
}

interface AudioEventListener {
}

interface CustomTemplate {
}

interface EventListener {
}

interface EventSink {
}

interface LiteMessageOrBuilder {
}

interface MessageMarker {
}

interface MessageView {
}

interface MetadataOutput {
}

interface PreferenceObserver {
}

interface SignalAdapter {
}

interface TextOutput {
}

interface TrackRenderer {
}

interface VideoEventListener {
}

interface VideoListener {
}

interface ValueConsumer<V> {
}

interface DependencyFactory<T> extends DependencyProvider<T> {
}

interface Factory<T> extends Provider<T> {
}

class ClickListeners extends ListenerGroup<Object> {
}

class ImpressionListeners extends ListenerGroup<Object> {
}

class RequestListeners extends ListenerGroup<RequestCallback> {
}

class SignalListeners extends ListenerGroup<SignalCallback> {
}

class StateListeners extends ListenerGroup<StateCallback> {
}
