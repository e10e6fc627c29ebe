/*
 * Shows a searchable RecyclerView list of countries for area selection, mixing country rows,
 * section labels and headers according to each Model's viewType. setModels stores the list to
 * display and, the first time or on request, copies it into mAllModels. filterModels rebuilds the
 * displayed list from mAllModels by prefix-matching common names, local names and kana readings,
 * then notifies the view. Click listeners are handed to each row holder when it is created. Bound
 * rows carry their Model, or their Country, as view tags, so those shared listeners can tell which
 * row was tapped.
 */
package com.sysazo.transit.global.ui.widget.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysazo.transit.global.R;
import com.sysazo.transit.global.constants.Country;
import com.sysazo.transit.global.util.LocaleUtil;
import com.sysazo.transit.global.util.ReceivedHeaderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaSelectRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list currently shown, read by getItemCount, getItemViewType, onBindViewHolder and
     * hasManyDownloadedCountries. After setModels it is the caller's own list object, so the clear
     * and the additions in filterModels change that list as well.
     */
    private List<Model> mDisplayedModels = new ArrayList<>();
    /**
     * The unfiltered base for filterModels. It is refilled only when it is empty or when setModels
     * is called with isUpdateBoth true, so later setModels calls without that flag leave the
     * search base as it was.
     */
    private List<Model> mAllModels = new ArrayList<>();
    /**
     * These four listeners are passed to a ViewHolder only in onCreateViewHolder. A listener set
     * after holders already exist reaches only holders created afterwards.
     */
    private View.OnClickListener mItemClickListener;
    private View.OnClickListener mDownloadClickListener;
    private View.OnClickListener mMoreClickListener;
    private View.OnClickListener mUpdateClickListener;

    /**
     * 文字列のフィルタリングを行う
     *
     * @param inputText 入力文字列
     */
    public void filterModels(String inputText, Context context){
        // Clearing first means the displayed list is rebuilt from mAllModels on every call; a null
        // or blank query turns it back into a full copy.
        mDisplayedModels.clear();

        if( inputText != null ){
            // Spaces are removed from the query here and later from each candidate name, and both
            // sides are lowercased at comparison. For example, "new z" becomes "newz", which is a
            // prefix of "New Zealand" reduced to "newzealand".
            inputText = inputText.replaceAll( " ", "" );
        }

        if( TextUtils.isEmpty( inputText ) ){
            // 空の場合はすべて
            mDisplayedModels.addAll( mAllModels );
        } else {
            // Set at the label row whose labelRes is common_downloaded and cleared at the next row
            // without a country. As a result, every country row in that labelled section is left
            // out of the search results. Label and header rows themselves are never added while
            // filtering, because only rows with a country can match.
            boolean beforeDownloadedFlag = false;
            {
                for( Model displayedModel : mAllModels ){

                    if( displayedModel.labelRes == R.string.common_downloaded ){
                        beforeDownloadedFlag = true;
                        continue;
                    }
                    if( displayedModel.country == null ){
                        beforeDownloadedFlag = false;
                    }

                    // A null context also skips every row, giving an empty result for any
                    // non-blank query.
                    if( beforeDownloadedFlag == true || context == null ){
                        continue;
                    }

                    if( displayedModel.country != null ){
                        // それ以外の場合は国名と現地国名でフィルタリング
                        String countryName = context.getString( displayedModel.country.getCommonNameRes() );
                        // The comma takes precedence over the middle dot as a separator: a name
                        // containing both is split only on commas. The parts are not trimmed, but
                        // spaces are removed before comparison anyway.
                        List<String> commonNames = new ArrayList<String>();
                        if( !TextUtils.isEmpty( countryName ) && countryName.contains( "," ) ){
                            // , 区切りで、複数の国名が存在する場合
                            String[] names = countryName.split( "," );
                            for( String name : names ){
                                commonNames.add( name );
                            }
                        } else if( !TextUtils.isEmpty( countryName ) && countryName.contains( "・" ) ){
                            // ・区切りで、複数の国名が存在する場合
                            String[] names = countryName.split( "・" );
                            for( String name : names ){
                                commonNames.add( name );
                            }
                        } else if( !TextUtils.isEmpty( countryName ) ){
                            commonNames.add( countryName );
                        }

                        // Local names are split by the same rules as common names.
                        String localCountryName = context.getString( displayedModel.country.getLocalNameRes() );
                        List<String> localNames = new ArrayList<String>();

                        if( !TextUtils.isEmpty( localCountryName ) && localCountryName.contains( "," ) ){
                            String[] names = localCountryName.split( "," );
                            for( String name : names ){
                                localNames.add( name );
                            }
                        } else if( !TextUtils.isEmpty( localCountryName ) && localCountryName.contains( "・" ) ){
                            String[] names = localCountryName.split( "・" );
                            for( String name : names ){
                                localNames.add( name );
                            }
                        } else if( !TextUtils.isEmpty( localCountryName ) ){
                            localNames.add( localCountryName );
                        }
                        {
                            // Matching tries common names, then local names, then kana readings.
                            // The flag and the breaks stop at the first hit, so each model is
                            // added at most once and results keep the order of mAllModels.
                            boolean correspondingFlg = false;
                            for( String countryFullName : commonNames ){
                                // 国名を検索
                                if( !TextUtils.isEmpty( countryFullName ) && countryFullName.toLowerCase().replaceAll( " ", "" ).startsWith( inputText.toLowerCase() ) ){
                                    mDisplayedModels.add( displayedModel );
                                    correspondingFlg = true;
                                    break;
                                }
                            }
                            if( correspondingFlg == false ){
                                for( String countryFullName : localNames ){
                                    // 現地国名を検索
                                    if( !TextUtils.isEmpty( countryFullName ) && countryFullName.toLowerCase().replaceAll( " ", "" ).startsWith( inputText.toLowerCase() ) ){
                                        mDisplayedModels.add( displayedModel );
                                        correspondingFlg = true;
                                        break;
                                    }
                                }
                                if( correspondingFlg == false ){
                                    // 見つからない場合、読み仮名を検索
                                    for( String read : displayedModel.country.getReadings() ){
                                        // The query is converted from katakana to hiragana, and
                                        // small kana are enlarged on both sides. For example, the
                                        // query ニュ becomes にゆ and matches the reading にゅーじーらんど,
                                        // normalised to にゆーじーらんど. Readings are compared as they
                                        // are, without lowercasing or space removal.
                                        String comparisonText = katakanaToHiragana( inputText );
                                        comparisonText = normalizeSmallKana( comparisonText );
                                        read          = normalizeSmallKana( read );

                                        // 読み仮名を検索
                                        if( read.startsWith( comparisonText ) ){
                                            mDisplayedModels.add( displayedModel );
                                            correspondingFlg = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The whole list is notified because rows may have been added or removed at any position.
        notifyDataSetChanged();
    }


    /**
     * 小文字を大文字に変える
     *
     * @param text 対象文字列
     * @return 小文字を変換した文字列
     */
    private String normalizeSmallKana(String text){
        // Null and empty input both return an empty string, so this method never returns null.
        if( TextUtils.isEmpty( text ) ){
            return "";
        }
        // The map is rebuilt on every call. Each key is passed to replaceAll as a regular
        // expression, and a single kana character matches only itself. Example: きゃっと becomes きやつと,
        // since ゃ maps to や and っ maps to つ.
        Map<Character, Character> smallToBigMap = new HashMap<Character, Character>();
        smallToBigMap.put( 'ぁ', 'あ' );
        smallToBigMap.put( 'ぃ', 'い' );
        smallToBigMap.put( 'ぅ', 'う' );
        smallToBigMap.put( 'ぇ', 'え' );
        smallToBigMap.put( 'ぉ', 'お' );
        smallToBigMap.put( 'っ', 'つ' );
        smallToBigMap.put( 'ゃ', 'や' );
        smallToBigMap.put( 'ゅ', 'ゆ' );
        smallToBigMap.put( 'ょ', 'よ' );
        smallToBigMap.put( 'ゎ', 'わ' );

        for( Map.Entry<Character, Character> entry : smallToBigMap.entrySet() ){
            text = text.replaceAll( entry.getKey().toString(), entry.getValue().toString() );
        }

        return text;
    }

    /**
     * カタカナをひらがなに変える
     *
     * @param text 対象文字列
     * @return ひらがなに変換した文字列
     */
    private String katakanaToHiragana(String text){
        // text must not be null, because the StringBuffer constructor throws on null. filterModels
        // calls this only with a non-empty query.
        StringBuffer buffer = new StringBuffer( text );

        for( int i = 0; i < buffer.length(); i++ ){
            int charCode = buffer.charAt( i );

            // Code points from 12449 to 12531 are shifted down by 96, the gap between 12449 and
            // 12353. For example, 12450 becomes 12450 − 12449 + 12353 = 12354. Characters outside
            // the handled values, including ASCII letters, pass through unchanged.
            if( charCode >= 12449 && charCode <= 12531 ){
                buffer.setCharAt( i, (char) ( charCode - 12449 + 12353 ) );
            } else if( charCode == 12533 ){
                buffer.setCharAt( i, (char) 12363 );    //「ヵ」→「か」
            } else if( charCode == 12534 ){
                buffer.setCharAt( i, (char) 12369 );    //「ヶ」→「け」
            } else if( charCode == 12532 ){
                buffer.setCharAt( i, (char) 12358 );    //「ヴ」→「う+濁点」
                // One character becomes two here. The pre-increment moves i onto the inserted
                // mark, so the loop continues after it instead of examining it again, and the
                // result is one char longer than the input.
                buffer.insert( ++i, (char) 12443 );     //「ヴ」→「う+濁点」
            }

        }

        return buffer.toString();
    }

    /**
     * ReceivedHeaderUtilを加味して、ダウンロード済み国を3つ以上選択できるかどうか
     *
     * @return true: 3つ以上選択不可、 false 3つ以上選択可能
     */
    public boolean hasManyDownloadedCountries(){
        //transitProでなく、ダウンロード済み国が3つ以上の場合、選択不可
        if( ReceivedHeaderUtil.INSTANCE.isTransitPro() ){
            // When isTransitPro is true, the limit does not apply and no counting is done.
            return false;
        }

        {
            if( mDisplayedModels != null ){
                // Counts distinct countries among the downloaded rows of the displayed list, so a
                // filtered list can report fewer. Two downloaded rows for the same country count
                // once: rows for A, A and B give a count of 2, and the method returns false.
                ArrayList<Country> countries = new ArrayList<>();
                for( Model model : mDisplayedModels ){
                    if( model != null ){
                        if( model.downloaded
                                && !countries.contains( model.country ) ){
                            countries.add( model.country );
                        }
                    }
                }
                if( countries.size() >= 3 ){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * モデルセット
     *
     * @param models モデルリスト
     */
    public void setModels(List<Model> models, boolean isUpdateBoth){
        // Keeps the passed list object itself. Its elements are copied into mAllModels only when
        // that list is still empty or isUpdateBoth is true. No change notification is sent here,
        // so the view shows the new rows only after a separate notify.
        mDisplayedModels = models;
        if( mAllModels.isEmpty() || isUpdateBoth ){
            mAllModels.clear();
            mAllModels.addAll( mDisplayedModels );
        }
    }

    /**
     * ダウンロードリスナを設定
     *
     * @param downloadClickListener ダウンロードリスナ
     */
    public void setDownloadClickListener(View.OnClickListener downloadClickListener){
        mDownloadClickListener = downloadClickListener;
    }

    /**
     * アイテムクリックリスナを設定
     *
     * @param itemClickListener アイテムクリックリスナ
     */
    public void setItemClickListener(View.OnClickListener itemClickListener){
        mItemClickListener = itemClickListener;
    }

    /**
     * メニュークリックリスナを設定
     *
     * @param moreClickListener メニュークリックリスナ
     */
    public void setMoreClickListener(View.OnClickListener moreClickListener){
        mMoreClickListener = moreClickListener;
    }

    /**
     * アップデートクリックリスナーをセット.
     */
    public void setUpdateClickListener(View.OnClickListener updateClickListener){
        mUpdateClickListener = updateClickListener;
    }

    @Override
    public int getItemCount(){
        // A null list, as left by setModels(null, ...), counts as zero rows.
        return mDisplayedModels == null ? 0 : mDisplayedModels.size();
    }

    @Override
    public int getItemViewType(int position){
        if( mDisplayedModels != null ){
            if( position < mDisplayedModels.size() ){
                // The model's own viewType chooses which holder onCreateViewHolder builds for this
                // position.
                return mDisplayedModels.get( position ).viewType;
            }
        }
        // Positions outside the list, or a null list, fall back to type 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        Context context = holder.itemView.getContext();
        Resources resources = context.getResources();

        if( mDisplayedModels != null ){
            if( position < mDisplayedModels.size() ){
                Model model = mDisplayedModels.get( position );

                // Type 0 is the current-area row. Its subtitle is fixed text, and the update slot
                // shows the update text when updatable is true and the reload text otherwise. The
                // download, more and loading controls are always hidden on this row.
                if( holder.getItemViewType() == 0 ){
                    // 現在選択中のエリア
                    ViewHolder viewHolder = ( (ViewHolder) holder );
                    viewHolder.mIcon.setImageResource( model.country.getSelectIconRes() );
                    viewHolder.mNameMain.setText( model.country.getLocalNameRes() );
                    viewHolder.mNameSub.setText( R.string.area_select_currently );
                    viewHolder.mNameSub.setVisibility( View.VISIBLE );
                    if( model.updating ){
                        viewHolder.mUpdatingProgress.setVisibility( View.VISIBLE );
                        viewHolder.mUpdateText.setVisibility( View.GONE );
                    } else {
                        viewHolder.mUpdatingProgress.setVisibility( View.GONE );
                        viewHolder.mUpdateText.setText( model.updatable ?
                                                        resources.getString( R.string.area_select_update ) :
                                                        resources.getString( R.string.common_reload ) );
                        viewHolder.mUpdateText.setVisibility( View.VISIBLE );
                    }
                    viewHolder.mDownloadLayout.setVisibility( View.GONE );
                    viewHolder.mMoreImage.setVisibility( View.GONE );
                    viewHolder.mLoadingProgress.setVisibility( View.GONE );
                    viewHolder.mUpdatingProgress.setVisibility( model.updating ? View.VISIBLE : View.GONE );
                    // The tags carry the Model so the shared item and update listeners can read
                    // which row was tapped. mDownloadLayout is not tagged on this row because it
                    // stays hidden.
                    viewHolder.itemView.setTag( model );
                    viewHolder.mUpdateLayout.setTag( model );


                } else if( holder.getItemViewType() == 1 ){
                    LabelViewHolder labelViewHolder = (LabelViewHolder) holder;
                    labelViewHolder.mTextView.setText( model.labelRes );
                    labelViewHolder.mTextView.setTextColor( ContextCompat.getColor( context, R.color.accent_light ) );
                } else if( holder.getItemViewType() == 2 || holder.getItemViewType() == 4 ){
                    ViewHolder viewHolder = ( (ViewHolder) holder );
                    viewHolder.mIcon.setImageResource( model.country.getSelectIconRes() );
                    viewHolder.mNameMain.setText( model.country.getLocalNameRes() );
                    if( LocaleUtil.isEnglish() ){
                        // 英語表示端末の場合、現地言語だけの表示とする
                        viewHolder.mNameSub.setVisibility( View.GONE );
                    } else {
                        viewHolder.mNameSub.setText( model.country.getCommonNameRes() );
                        viewHolder.mNameSub.setVisibility( View.VISIBLE );
                    }
                    if( model.updating ){
                        viewHolder.mUpdatingProgress.setVisibility( View.VISIBLE );
                        viewHolder.mUpdateText.setVisibility( View.GONE );
                    } else {
                        viewHolder.mUpdatingProgress.setVisibility( View.GONE );
                        viewHolder.mUpdateText.setText( resources.getString( R.string.area_select_update ) );
                        // Unlike type 0, a row that is not updatable hides the update text instead
                        // of offering reload.
                        viewHolder.mUpdateText.setVisibility( model.updatable ? View.VISIBLE : View.GONE );
                    }
                    // The download area appears only when the row is downloadable and not yet
                    // downloaded. Inside it, the loading spinner replaces the download icon while
                    // downloading is true.
                    if( model.downloadable ){
                        viewHolder.mDownloadLayout.setVisibility( model.downloaded ? View.GONE : View.VISIBLE );
                        if( model.downloading ){
                            viewHolder.mLoadingProgress.setVisibility( View.VISIBLE );
                            viewHolder.mDownloadImage.setVisibility( View.GONE );
                        } else {
                            viewHolder.mLoadingProgress.setVisibility( View.GONE );
                            viewHolder.mDownloadImage.setVisibility( model.downloaded ? View.GONE : View.VISIBLE );
                        }
                    } else {
                        viewHolder.mDownloadLayout.setVisibility( View.GONE );
                    }
                    // The more button appears only for downloaded rows. A disabled model leaves
                    // the button visible but disabled rather than hiding it.
                    viewHolder.mMoreImage.setVisibility( model.downloaded ? View.VISIBLE : View.GONE );
                    viewHolder.mMoreImage.setEnabled( !model.disabled );
                    // The more button's tag is the Country, not the Model, so its listener
                    // receives a Country from getTag.
                    viewHolder.mMoreImage.setTag( model.country );
                    viewHolder.itemView.setTag( model );
                    viewHolder.mUpdateLayout.setTag( model );
                    viewHolder.mDownloadLayout.setTag( model );
                }

            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Types 0, 2 and 4 share one layout and one holder class, and type 1 uses the label
        // layout. Any other value, 3 included, falls through to the header holder.
        if( viewType == 0 || viewType == 2 || viewType == 4 ){
            return new ViewHolder( LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_area_select_list, parent, false ),
                                   mItemClickListener, mDownloadClickListener, mMoreClickListener, mUpdateClickListener );
        } else if( viewType == 1 ){
            return new LabelViewHolder( LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_simple_text_1, parent, false ) );
        } else {
            return new HeaderViewHolder( LayoutInflater.from( parent.getContext() ).inflate( R.layout.item_simple_text_thin_header, parent, false ) );
        }
    }

    /**
     * Row data that the adapter reads directly through package access. Which fields matter depends
     * on viewType: country rows use country and the flags, label rows use labelRes, and header
     * rows use only viewType.
     */
    public static class Model {
        Country country;
        boolean downloaded;
        boolean disabled;
        boolean updatable;
        boolean updating;
        int viewType;
        int labelRes;
        boolean downloadable;
        boolean downloading;

        public Model(Country country, boolean downloaded, boolean disabled, boolean updatable, int viewType, boolean downloadable){
            this.country = country;
            this.downloaded = downloaded;
            this.disabled = disabled;
            this.updatable = updatable;
            this.viewType = viewType;
            this.downloadable = downloadable;
            updating = false;
            downloading = false;
        }

        /**
         * Label row: country stays null, which filterModels relies on to end the downloaded
         * section and to skip the row.
         */
        public Model(int labelRes, int viewType){
            this.labelRes = labelRes;
            this.viewType = viewType;
        }

        /**
         * Header row: country is null and labelRes is 0.
         */
        public Model(int viewType){
            this.viewType = viewType;
        }

        public Country getCountry(){
            return country;
        }

        public boolean isDownloaded(){
            return downloaded;
        }

        public int getViewType(){
            return viewType;
        }

        public boolean isDisabled(){
            return disabled;
        }

        public void setDisabled(boolean disabled){
            this.disabled = disabled;
        }

        public void setDownloading(boolean downloading){
            this.downloading = downloading;
        }

        public void setDownloaded(boolean downloaded){
            this.downloaded = downloaded;
        }

        public void setUpdatable(boolean updatable){
            this.updatable = updatable;
        }
    }

    /**
     * Holder for viewTypes 0, 2 and 4, built on item_area_select_list. Its fields are filled by
     * ButterKnife.bind through AreaSelectRVAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_area_select_area_icon)
        ImageView mIcon;
        @BindView(R.id.text_area_select_area_name_main)
        TextView mNameMain;
        @BindView(R.id.text_area_select_area_name_sub)
        TextView mNameSub;
        @BindView(R.id.layout_area_select_update)
        FrameLayout mUpdateLayout;
        @BindView(R.id.text_area_select_update)
        TextView mUpdateText;
        @BindView(R.id.layout_area_select_download)
        FrameLayout mDownloadLayout;
        @BindView(R.id.image_area_select_download)
        ImageView mDownloadImage;
        @BindView(R.id.image_area_select_more)
        ImageView mMoreImage;
        @BindView(R.id.progress_area_select_loading)
        ProgressBar mLoadingProgress;
        @BindView(R.id.progress_area_select_updating)
        ProgressBar mUpdatingProgress;

        public ViewHolder(View view, View.OnClickListener itemClickListener, View.OnClickListener downloadClickListener, View.OnClickListener moreClickListener, View.OnClickListener updateClickListener){
            super( view );
            // Binding has to happen first, because the lines below use mDownloadLayout, mMoreImage
            // and mUpdateLayout. A null listener leaves that view without a click handler.
            ButterKnife.bind( this, view );
            if( itemClickListener != null ){
                view.setOnClickListener( itemClickListener );
            }
            if( downloadClickListener != null ){
                mDownloadLayout.setOnClickListener( downloadClickListener );
            }
            if( moreClickListener != null ){
                mMoreImage.setOnClickListener( moreClickListener );
            }
            if( updateClickListener != null ){
                mUpdateLayout.setOnClickListener( updateClickListener );
            }
        }
    }

    /**
     * Holder for viewType 1, using the item_simple_text_1 layout.
     */
    public static class LabelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_simple_text)
        TextView mTextView;

        public LabelViewHolder(View view){
            super( view );
            ButterKnife.bind( this, view );
        }
    }

    /**
     * Holder for every viewType other than 0, 1, 2 and 4. onBindViewHolder never sets its text.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_item_simple_text_thin)
        TextView mTextView;

        public HeaderViewHolder(View view){
            super( view );
            ButterKnife.bind( this, view );
        }

    }
}
